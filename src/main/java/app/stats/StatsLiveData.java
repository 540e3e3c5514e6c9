package app.stats;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import dao.QuestionsDao;
import dao.QuestionsQueryCallable;
import data.Repository;
import db.SqlQuery;
import stats.StatsUpdateLambda;
import prefs.Settings;

/**
 * Builds live answer statistics for the current category from the questions and weights tables.
 */
public final class StatsLiveData {
    public final Repository repository;

    public StatsLiveData(y_2 repository) {
        this.repository = repository;
    }

    public MediatorLiveData getStatistics() {
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Seeds ReadyEmpty so observers get a value before the query first returns.
        mediatorLiveData.i(ReadyEmpty.INSTANCE);

        var observable = (y_2) repository;
        var statsLiveData = new MediatorLiveData();
        var questionsDao = (QuestionsDao) observable.e_4;
        var category = ((Settings) observable.a).getCategory();
        // Counts questions by streak: common has at least 1 right in a row, good at least 2,
        // excellent at least 3. A streak of 2 counts in common and good. The left join keeps
        // questions with no weight row, whose null streak counts in none.
        var query = SqlQuery.acquire(1,
                "SELECT sum(CASE WHEN right_in_a_row > 0 THEN 1 ELSE 0 END) common, sum(CASE WHEN right_in_a_row > 1 THEN 1 ELSE 0 END) good, sum(CASE WHEN right_in_a_row > 2 THEN 1 ELSE 0 END) excellent FROM questions LEFT OUTER JOIN question_weight ON questions.id = question_weight.id WHERE category = ?");
        // The category is bound once, so a category change needs a new call.
        query.bindLong(1, category);
        var stats = questionsDao.database.invalidationTracker.createLiveData(
                new String[]{"questions", "question_weight"}, new QuestionsQueryCallable(questionsDao, query, 9));
        var statsUpdate = new StatsUpdateLambda(statsLiveData, observable, 3);
        statsLiveData.addSource(stats, new p0_2(statsUpdate, 3));
        var statsObserver = new q0_2(mediatorLiveData, 4);
        mediatorLiveData.addSource(statsLiveData, new p0_2(statsObserver, 6));

        return mediatorLiveData;
    }
}
