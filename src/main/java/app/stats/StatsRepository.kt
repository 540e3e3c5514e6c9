package app.stats

import achievements.AchievementManager
import achievements.ActivityDataSource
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
 * The statistics repositories bundle: settings (a), achievements (b), the DAOs (c, d, e_4) and the
 * answers DAO (f).
 */
class StatsRepository(
    @JvmField val a: ActivityDataSource,
    @JvmField val b: AchievementManager,
    @JvmField val c: SettingsStore,
    @JvmField val d: TopicsDao,
    @JvmField val e_4: StatsDao,
    @JvmField val f: AnswerDao
) {
    // The same parts under the names SaveAttemptJob and SaveResultJob read.
    val activity get() = a
    val achievements get() = b
    val dao get() = e_4
    val answers get() = f

    /** Right and wrong answers of the current category. */
    fun f(): LiveData<Pair<Int, Int>> {
        val result = MediatorLiveData<Pair<Int, Int>>()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE category = ?", 1)
        query.bindLong(1, a.getCategory().toLong())
        val answers = f.database.invalidationTracker.createLiveData(arrayOf("answers"), AnswersQuery(f, query, 0))
        result.addSource(answers, FunctionObserver(StatsUpdateLambda(this, result, 0), 0))
        return result
    }

    /** Best marathon of the current category, timed or not. */
    fun h(timed: Boolean): LiveData<Int> {
        val result = MediatorLiveData<Int>()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM marathon_stats WHERE category = ? AND timed = ? ORDER BY answers_count DESC", 2
        )
        query.bindLong(1, a.getCategory().toLong())
        query.bindLong(2, if (timed) 1L else 0L)
        val records = e_4.database.invalidationTracker.createLiveData(arrayOf("marathon_stats"), DaoQueryTask(e_4, query, 3))
        result.addSource(records, FunctionObserver(MarathonCheckLambda(result, true, this), 0))
        return result
    }
}
