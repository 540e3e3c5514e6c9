/*
 * Builds a live statistics stream for the current category. A Room query counts questions by their
 * right-in-a-row streak and re-runs when the questions or question_weight tables change. Its
 * results pass through StatsUpdateLambda into an intermediate mediator, whose values reach the
 * returned mediator through EmitLambda. The returned mediator starts with ReadyEmpty.
 */
package app.stats;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.EmitLambda;
import androidx.lifecycle.FunctionObserver;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.DaoQueryTask;
import stats.StatsUpdateLambda;

public final class StatsSource {
    public final StatsRepository repository;

    public StatsSource(StatsRepository repository) {
        this.repository = repository;
    }

    public MediatorLiveData getStatistics() {
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Posts the placeholder first, so observers see ReadyEmpty before any query result.
        mediatorLiveData.postValue(ReadyEmpty.INSTANCE);

        var statsLiveData = new MediatorLiveData();
        var statsDao = repository.statsDao;
        var category = repository.preferences.getCategory();
        // Each sum counts questions whose streak passes a threshold: streaks 0, 1, 2 and 3 give
        // common 3, good 2, excellent 1. The LEFT OUTER JOIN keeps questions lacking a weight row,
        // and their null streak counts as 0 in every sum.
        var query = RoomSQLiteQuery.acquire(
                "SELECT sum(CASE WHEN right_in_a_row > 0 THEN 1 ELSE 0 END) common, sum(CASE WHEN right_in_a_row > 1 THEN 1 ELSE 0 END) good, sum(CASE WHEN right_in_a_row > 2 THEN 1 ELSE 0 END) excellent FROM questions LEFT OUTER JOIN question_weight ON questions.id = question_weight.id WHERE category = ?", 1);
        // Binds the category to the single placeholder; SQLite argument indexes start at 1.
        query.bindLong(1, category);
        // Room re-runs the query whenever either listed table is invalidated.
        var stats = statsDao.database.invalidationTracker.createLiveData(
                new String[]{"questions", "question_weight"}, new DaoQueryTask(statsDao, query, 9));
        var statsUpdate = new StatsUpdateLambda(statsLiveData, repository, 3);
        statsLiveData.addSource(stats, new FunctionObserver(statsUpdate, 3));
        var statsObserver = new EmitLambda(mediatorLiveData, 4);
        // MediatorLiveData subscribes to its sources only while it has active observers, so
        // nothing upstream runs until the returned value is observed.
        mediatorLiveData.addSource(statsLiveData, new FunctionObserver(statsObserver, 6));

        return mediatorLiveData;
    }
}
