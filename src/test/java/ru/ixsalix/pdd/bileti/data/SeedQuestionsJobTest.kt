/*
 * Runs the seeding job against a Room database and the shipped asset source, then checks the rows
 * it wrote and that a second run does not seed again. seed() is the single path: it builds the job
 * over a repository, runs it on the IO dispatcher, drains the main looper so the posted result
 * reaches the LiveData, and returns that value. Each test builds its database in the test's
 * application context and closes it afterwards.
 */
package ru.ixsalix.pdd.bileti.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import achievements.AchievementManager
import achievements.AppPreferences
import achievements.AssetSource
import app.db.dao.QuestionsAndFavoritesDao
import app.stats.SeedResult
import app.stats.SeedQuestionsJob
import app.stats.SeedRepository
import app.stats.StatsRepository
import app.stats.TimestampedHolder
import app.stats.TopicsLiveData
import app.stats.TopicsLoaded
import app.stats.SeedDone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ixsalix.pdd.bileti.data.db.AppDatabase

/**
 * Seeding the database from the shipped assets, as the splash screen does at first start (a plain
 * Application: only the data layer is under test).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeedQuestionsJobTest {
    private val context = RuntimeEnvironment.getApplication()

    // Built as app.di builds it.
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "pdd_database").build()

    /**
     * Closing after each test releases the connection; every test builds its own database object.
     */
    @After
    fun close() = db.close()

    // Runs the job off the main thread (Room refuses queries on it) and returns what it posted.
    private fun seed(): SeedResult? {
        // The job reports its outcome here; the value is read only after the looper below has run.
        val result = MutableLiveData<SeedResult>()
        runBlocking(Dispatchers.IO) {
            // runBlocking returns only when the job's run() has returned, so all writes are done
            // before the looper is drained.
            SeedQuestionsJob(TimestampedHolder(SeedRepository(db.contentStore, AssetSource(context))), result).run()
        }
        // A value posted from the IO thread is delivered on the main looper, which stays paused
        // until idled here; without this the method would return null.
        shadowOf(Looper.getMainLooper()).idle()
        return result.value
    }

    /**
     * Wraps DAO calls so they run on the IO dispatcher and their result comes back synchronously.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun seedsTicketsOptionsTopicsAndVersion() {
        // assertSame compares identity, since the done result is a single shared instance.
        assertSame(SeedDone.INSTANCE, seed())

        // The stored data version must be 9; the second test relies on the same value to skip
        // reseeding.
        assertEquals(9, io { db.contentStore.dataVersion }.version)
        val dao: QuestionsAndFavoritesDao = db.questionsAndFavoritesDao
        val questions = io { dao.getQuestionsByCategory(1) }
        val tickets = questions.groupBy { it.question.ticket }
        // There must be more than one ticket and each must hold exactly 20 questions, for example
        // 40 tickets of 20 for 800 questions.
        assertTrue(tickets.size > 1 && tickets.values.all { it.size == 20 })
        // Each question needs at least two options, one of which carries the id named as its right
        // option.
        assertTrue(questions.all { it.options.size >= 2 && it.options.any { o -> o.id == it.question.rightOption } })
        // The topics as the topics screen lists them: each question of the category in one of them.
        val settings = AppPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0))
        val stats = StatsRepository(settings, AchievementManager(settings.preferences), db.settingsStore, db.topicsDao, db.statsDao, db.answerDao)
        val live = TopicsLiveData(stats).topicsLiveData
        // An empty observer keeps the LiveData active while its value is polled.
        live.observeForever { }
        // Up to 500 rounds of idling plus 10 ms of sleep, about 5 s, until the topics are loaded.
        for (i in 0 until 500) if (live.value is TopicsLoaded) break else { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val topics = (live.value as TopicsLoaded).topics
        assertTrue(topics.size >= 3)
        // The topic counts must add up to the category's question count, so overall none is
        // missing or counted twice.
        assertEquals(questions.size, topics.sumOf { it.questionsCount })
    }

    @Test
    fun dataAtVersion9IsNotSeededAgain() {
        seed()
        val seeded = io { db.questionsAndFavoritesDao.getQuestionsByCategory(1) }.size
        // Deletes one question with raw SQL; if the second run seeded again, the row would come
        // back.
        io { db.openHelper.writableDatabase.execSQL("DELETE FROM questions WHERE id = ?", arrayOf(1)) }

        assertSame(SeedDone.INSTANCE, seed())
        // One fewer row shows the second run found version 9 and left the data as it was, while
        // still reporting done.
        assertEquals(seeded - 1, io { db.questionsAndFavoritesDao.getQuestionsByCategory(1) }.size)
    }
}
