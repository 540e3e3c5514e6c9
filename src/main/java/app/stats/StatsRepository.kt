/*
 * Builds observable statistics for the current category. Each method binds the category from the
 * preferences into a Room query and wraps it in invalidation-tracker live data over the named
 * table. That live data feeds a mediator whose observer lambda posts the final value. The category
 * is read once per call, so the returned data stays on that category; a change of category needs a
 * new call.
 */
package app.stats

import achievements.AchievementManager
import achievements.AppPreferences
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomSQLiteQuery
import app.db.dao.AnswerDao
import app.db.dao.AnswersQuery
import app.db.dao.DaoQueryTask
import app.db.dao.SettingsStore
import app.db.dao.StatsDao
import app.db.dao.TopicsDao
import stats.MarathonCheckLambda
import stats.StatsUpdateLambda

/**
 * The statistics repositories bundle: the preferences, the achievements, the settings, topics
 * and stats DAOs and the answers DAO.
 */
class StatsRepository(
    @JvmField val preferences: AppPreferences,
    @JvmField val achievements: AchievementManager,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val topicsDao: TopicsDao,
    @JvmField val statsDao: StatsDao,
    @JvmField val answerDao: AnswerDao
) {
    /** Right and wrong answers of the current category. */
    fun answerCounts(): LiveData<Pair<Int, Int>> {
        val result = MediatorLiveData<Pair<Int, Int>>()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE category = ?", 1)
        query.bindLong(1, preferences.getCategory().toLong())
        // Room runs the query while the live data is active and again whenever the answers table
        // is invalidated.
        val answers = answerDao.database.invalidationTracker.createLiveData(arrayOf("answers"), AnswersQuery(answerDao, query, 0))
        result.addSource(answers, FunctionObserver(StatsUpdateLambda(this, result, 0), 0))
        return result
    }

    /** Best marathon of the current category, timed or not. */
    fun bestMarathon(timed: Boolean): LiveData<Int> {
        val result = MediatorLiveData<Int>()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM marathon_stats WHERE category = ? AND timed = ? ORDER BY answers_count DESC", 2
        )
        query.bindLong(1, preferences.getCategory().toLong())
        // SQLite has no boolean type, so timed is bound as 1 or 0 for the timed column.
        query.bindLong(2, if (timed) 1L else 0L)
        // Rows are ordered by answers_count descending, so the first row holds the largest count.
        val records = statsDao.database.invalidationTracker.createLiveData(arrayOf("marathon_stats"), DaoQueryTask(statsDao, query, 3))
        result.addSource(records, FunctionObserver(MarathonCheckLambda(result, true, this), 0))
        return result
    }
}
