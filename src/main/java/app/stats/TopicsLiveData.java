package app.stats;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import dao.TopicsDao;
import dao.TopicsQueryCallable;
import data.Repository;
import db.SqlQuery;
import stats.QuestionStatsLambda;
import prefs.Settings;

/**
 * Builds the live topic list for the current category, driven by the topics table and the
 * per-question topic stats.
 */
public final class TopicsLiveData {
    public final Repository repository;

    public TopicsLiveData(y_2 repository) {
        this.repository = repository;
    }

    public final MediatorLiveData getTopicsLiveData() {
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // Starts in TopicsEmpty so observers see a value before either query delivers.
        mediatorLiveData.i(TopicsEmpty.INSTANCE);

        var observable = (y_2) repository;
        var category = ((Settings) observable.a).getCategory();
        // 20 when topics are split, otherwise 0
        var limit = ((Settings) observable.a).preferences.getBoolean("pref_split_topics", true) ? 20 : 0;
        var topicsLiveData = new MediatorLiveData();
        var topicsDao = (TopicsDao) observable.d;
        // Ordering by weight fixes the topic order the UI receives; both queries rerun when their
        // listed tables change.
        var topicsQuery = SqlQuery.acquire(0, "SELECT * FROM topics ORDER BY weight");
        var topics = topicsDao.database.invalidationTracker.createLiveData(new String[]{"topics"},
                new TopicsQueryCallable(topicsDao, topicsQuery, 0));
        var statsDao = (TopicsDao) observable.d;
        var statsQuery = SqlQuery.acquire(1,
                "SELECT * FROM questions_topics WHERE question_category = ? ORDER BY question_ticket, question_weight");
        // Category is read once here, so a later category change needs a new call to take effect.
        statsQuery.bindLong(1, category);
        var stats = statsDao.database.invalidationTracker.createLiveData(
                new String[]{"question_stats", "questions_topics"}, new TopicsQueryCallable(statsDao, statsQuery, 1));
        var questionStats = new QuestionStatsLambda(topicsLiveData, stats, limit);
        // Topic changes feed the stats lambda, which also holds the stats source and the limit of
        // 20 or 0.
        topicsLiveData.addSource(topics, new p0_2(questionStats, 3));
        var statsObserver = new q0_2(mediatorLiveData, 16);
        mediatorLiveData.addSource(topicsLiveData, new p0_2(statsObserver, 18));

        return mediatorLiveData;
    }
}
