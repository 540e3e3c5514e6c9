package app.di;

import androidx.lifecycle.EmitLambda;
import androidx.lifecycle.FunctionObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.Calendar;

import achievements.AppPreferences;
import achievements.AchievementManager;
import achievements.AssetSource;

import app.db.dao.AnswerDao;
import app.db.dao.AnswersQuery;

import app.stats.SignsLoading;
import app.stats.LoadSignsJob;
import app.stats.NullState;
import app.stats.StatsRepository;

import stats.DailyCountsLambda;
import stats.RulesRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * kind records which constructor ran and fixes the runtime type of dependency: 1
 * AchievementManager, 2 AssetSource, 3 AppPreferences, 4 StatsRepository, 5 RulesRepository. Only kind 4
 * builds stats.
 */
public final class AppContext {
    public Object dependency;

    /** The dependency as LoadSignsJob reads it (the rules repository). */
    public final RulesRepository getRepository() {
        return (RulesRepository) dependency;
    }
    public final int kind;

    /** getStats() as the signs screens call it. */
    public final MutableLiveData getSigns() {
        return (MutableLiveData) getStats();
    }

    public AppContext(AppPreferences appPreferences) {
        this.kind = 3;
        this.dependency = appPreferences;
    }

    public AppContext(AchievementManager achievementsProvider) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(achievementsProvider, "achievementsProvider");
        this.dependency = achievementsProvider;
    }

    public AppContext(AssetSource appDataProvider) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(appDataProvider, "appDataProvider");
        this.dependency = appDataProvider;
    }

    public AppContext(RulesRepository rulesRepository) {
        this.kind = 5;
        this.dependency = rulesRepository;
    }

    public AppContext(StatsRepository source) {
        this.kind = 4;
        this.dependency = source;
    }

    public final LiveData getStats() {
        int kind = this.kind;
        switch (kind) {
            case 4:
                MediatorLiveData stats = new MediatorLiveData();
                // Observers see NullState until the first daily counts arrive.
                stats.setValue(NullState.INSTANCE);
                StatsRepository source = (StatsRepository) dependency;
                MediatorLiveData dailyCounts = new MediatorLiveData();
                // Answers of the current category given within the last 29 days.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The clock is set to 00:00:01, one second past midnight. Then DAY_OF_YEAR moves back 29 days, at
                // that clock time.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);
                calendar.add(Calendar.DAY_OF_YEAR, -29);
                // The cutoff is in whole seconds, for example 1,700,000,000,123 ms becomes
                // 1,700,000,000.
                int since = (int) (calendar.getTimeInMillis() / 1000L);
                AnswerDao answerDao = source.answerDao;
                int category = source.preferences.getCategory();
                // The two ? placeholders are bound in order: category first, then the cutoff in
                // seconds.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE category = ? AND answered_at > ?", 2);
                query.bindLong(1, category);
                query.bindLong(2, since);
                String[] tables = new String[1];
                tables[0] = "answers";
                // Observes the answers table, so each change reruns the query and feeds
                // dailyCounts.
                LiveData answers = answerDao.database.getInvalidationTracker().createLiveData(tables, new AnswersQuery(answerDao, query, 1));
                DailyCountsLambda dailyCountsLambda = new DailyCountsLambda(since, dailyCounts);
                // Chain: query results go through DailyCountsLambda into dailyCounts, and
                // dailyCounts updates stats through EmitLambda.
                dailyCounts.addSource(answers, new FunctionObserver(dailyCountsLambda, 3));
                EmitLambda statsUpdater = new EmitLambda(stats, 5);
                stats.addSource(dailyCounts, new FunctionObserver(statsUpdater, 7));
                return stats;
            default:
                // Kinds 1, 2, 3 and 5 all take this path. The holder starts as SignsLoading and is
                // returned without waiting for LoadSignsJob.
                MutableLiveData signs = new MutableLiveData(SignsLoading.INSTANCE);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSignsJob(this, signs));
                return signs;
        }
    }
}
