package app.di;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import java.util.Calendar;

import achievements.ActivityDataSource;
import achievements.AchievementManager;
import achievements.AssetSource;

import app.db.dao.AnswerDao;
import app.db.dao.AnswersQuery;
import app.tracking.QueryObservable;

import app.stats.Dismissed;
import app.stats.LoadTicketsJob;
import app.stats.NullState;

import stats.DailyCountsLambda;
import stats.RulesRepository;

import dispatchers.DispatcherProvider;

import support.CoroutineUtils;

/**
 * kind records which constructor ran and fixes the runtime type of dependency: 1
 * AchievementManager, 2 AssetSource, 3 ActivityDataSource, 4 y_2, 5 RulesRepository. Only kind 4
 * builds stats.
 */
public final class AppContext {
    public Object dependency;
    public final int kind;

    public AppContext(ActivityDataSource activityDataSource) {
        this.kind = 3;
        this.dependency = activityDataSource;
    }

    public AppContext(AchievementManager achievementsProvider) {
        this.kind = 1;
        c5.y_2.i(achievementsProvider, "achievementsProvider");
        this.dependency = achievementsProvider;
    }

    public AppContext(AssetSource appDataProvider) {
        this.kind = 2;
        c5.y_2.i(appDataProvider, "appDataProvider");
        this.dependency = appDataProvider;
    }

    public AppContext(RulesRepository rulesRepository) {
        this.kind = 5;
        this.dependency = rulesRepository;
    }

    public AppContext(y_2 source) {
        this.kind = 4;
        this.dependency = source;
    }

    public final c0_2 getStats() {
        int kind = this.kind;
        switch (kind) {
            case 4:
                a0_2 stats = new a0_2();
                // Observers see NullState until the first daily counts arrive.
                stats.i(NullState.INSTANCE);
                y_2 source = (y_2) dependency;
                a0_2 dailyCounts = new a0_2();
                // Answers of the current category given within the last 29 days.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The fields set are Calendar.HOUR, MINUTE and SECOND. Then DAY_OF_YEAR moves back
                // 29 days, at that clock time.
                calendar.set(10, 0);
                calendar.set(12, 0);
                calendar.set(13, 1);
                calendar.add(6, -29);
                // The cutoff is in whole seconds, for example 1,700,000,000,123 ms becomes
                // 1,700,000,000.
                int since = (int) (calendar.getTimeInMillis() / 1000L);
                AnswerDao answerDao = (AnswerDao) source.f;
                int category = ((ActivityDataSource) source.a).getCategory();
                // The two ? placeholders are bound in order: category first, then the cutoff in
                // seconds.
                b1.a0_2 query = b1.a0_2.f(2, "SELECT * FROM answers WHERE category = ? AND answered_at > ?");
                query.l(1, category);
                query.l(2, since);
                String[] tables = new String[1];
                tables[0] = "answers";
                // Observes the answers table, so each change reruns the query and feeds
                // dailyCounts.
                QueryObservable answers = answerDao.database.e.b(tables, new AnswersQuery(answerDao, query, 1));
                DailyCountsLambda dailyCountsLambda = new DailyCountsLambda(since, dailyCounts);
                // Chain: query results go through DailyCountsLambda into dailyCounts, and
                // dailyCounts updates stats through q0_2.
                dailyCounts.l(answers, new p0_2(dailyCountsLambda, 3));
                q0_2 statsUpdater = new q0_2(stats, 5);
                stats.l(dailyCounts, new p0_2(statsUpdater, 7));
                return stats;
            default:
                // Kinds 1, 2, 3 and 5 all take this path. The holder starts as Dismissed and is
                // returned without waiting for LoadTicketsJob.
                c0_2 tickets = new c0_2(Dismissed.INSTANCE);
                c5.y_2.D(CoroutineUtils.createScope(DispatcherProvider.BACKGROUND), null, new LoadTicketsJob(this, tickets, null), 3);
                return tickets;
        }
    }
}
