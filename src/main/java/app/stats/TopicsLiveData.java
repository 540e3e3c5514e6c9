/*
 * Builds a live topics stream for the current category. One Room query reads all topics ordered by
 * weight, another reads that category's question-topic rows, and each re-runs on changes to its
 * tables. Only the topics query is added as a source. QuestionStatsLambda gets the stats LiveData
 * and a limit along with the intermediate mediator. EmitLambda then forwards the intermediate
 * values to the returned mediator, which starts with TopicsEmpty.
 */
package app.stats;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.EmitLambda;
import androidx.lifecycle.FunctionObserver;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.TopicsQueryCallable;
import stats.QuestionStatsLambda;

public final class TopicsLiveData {
    public final StatsRepository repository;

    public TopicsLiveData(StatsRepository repository) {
        this.repository = repository;
    }

    public final MediatorLiveData getTopicsLiveData() {
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // The placeholder is posted before any query result can arrive.
        mediatorLiveData.postValue(TopicsEmpty.INSTANCE);

        var category = repository.preferences.getCategory();
        // 20 when topics are split, otherwise 0
        var limit = repository.preferences.preferences.getBoolean("pref_split_topics", true) ? 20 : 0;
        var topicsLiveData = new MediatorLiveData();
        var topicsDao = repository.topicsDao;
        // Takes no arguments, hence the count 0; rows come back in ascending weight.
        var topicsQuery = RoomSQLiteQuery.acquire("SELECT * FROM topics ORDER BY weight", 0);
        var topics = topicsDao.database.invalidationTracker.createLiveData(new String[]{"topics"},
                new TopicsQueryCallable(topicsDao, topicsQuery, 0));
        // Rows are grouped by ticket and ordered by weight within each ticket.
        var statsQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM questions_topics WHERE question_category = ? ORDER BY question_ticket, question_weight", 1);
        statsQuery.bindLong(1, category);
        // Invalidating question_stats also re-runs this query, although the SQL names only
        // questions_topics.
        var stats = topicsDao.database.invalidationTracker.createLiveData(
                new String[]{"question_stats", "questions_topics"}, new TopicsQueryCallable(topicsDao, statsQuery, 1));
        var questionStats = new QuestionStatsLambda(topicsLiveData, stats, limit);
        // Only topics-table changes trigger this observer directly; the stats LiveData goes to the
        // lambda instead of being added as a source here.
        topicsLiveData.addSource(topics, new FunctionObserver(questionStats, 3));
        var statsObserver = new EmitLambda(mediatorLiveData, 16);
        // The intermediate mediator feeds the returned one only while the returned one is
        // observed.
        mediatorLiveData.addSource(topicsLiveData, new FunctionObserver(statsObserver, 18));

        return mediatorLiveData;
    }
}
