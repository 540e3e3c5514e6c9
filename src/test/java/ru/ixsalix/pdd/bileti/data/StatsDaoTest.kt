/*
 * Exercises the stats and weight DAOs directly on a Room database. Answers are stored per question
 * and scenario, and the mistakes list is read back through the same repository and loader that the
 * mistakes scenario uses. Weights are read with raw SQL so the stored numbers are checked, not a
 * mapped view of them.
 */
package ru.ixsalix.pdd.bileti.data

import achievements.AppPreferences
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.db.entity.QuestionEntity
import app.mapper.QuestionMapper
import app.stats.QuestionSourceHolder
import app.stats.Loaded
import app.stats.QuestionsRepository
import app.stats.UiState
import app.mapper.OptionMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ixsalix.pdd.bileti.data.db.AppDatabase
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** The stats rules that saving an answer rests on: mistakes, streaks, adaptive weights, clearing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsDaoTest {
    /**
     * Built in the test's application context and closed after each test.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "pdd_database").build()

    @After
    fun close() = db.close()

    /**
     * Runs a DAO call on the IO dispatcher and returns its result synchronously.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // The questions of the mistakes scenario, as its loader reads them.
    private fun mistakes(): List<Int> {
        val context = RuntimeEnvironment.getApplication()
        val settings = AppPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0))
        // The repository gets the same DAOs and mappers the app's loader works with.
        val repository = QuestionsRepository(settings, db.questionsAndFavoritesDao, db.statsDao, db.questionWeightDao, QuestionMapper(OptionMapper()))
        val state = MutableLiveData<UiState>()
        // Scenario 6 is the one whose loader reads the mistakes, as the helper's comment says.
        runBlocking(Dispatchers.IO) { QuestionSourceHolder(repository).loadQuestions(ScenarioSettings(6), state) }
        // The loader's result is posted to the main looper, so it is drained before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Any state other than Loaded gives an empty list, so "no mistakes" and "nothing loaded"
        // read the same here.
        return (state.value as? Loaded)?.questions.orEmpty().map { it.id }
    }

    @Test
    fun wrongAnswerMakesAMistakeUntilAnsweredRightInMistakes() {
        // Seeds the single question 7, so the mistakes list can hold at most that one id.
        io { db.contentStore.insertSeed(listOf(QuestionEntity(7, 1, 1, 1, 1, "?", "", null, 71)), listOf(), listOf(), listOf()) }
        val stats = db.statsDao

        // A right first answer under scenario 1 leaves no mistake.
        io { stats.insertQuestionStats(7, 1, true) }
        assertEquals(listOf<Int>(), mistakes())
        io { stats.insertQuestionStats(7, 1, false) }
        assertEquals(listOf(7), mistakes())
        // The wrong answer resets the right-answer streak to 0, while the answer count keeps both
        // answers: 1 + 1 = 2.
        assertEquals(0, io { stats.getQuestionStats(7, 1) }.rightInARow)
        assertEquals(2, io { stats.getQuestionStats(7, 1) }.answersCount)
        // The same question answered right under scenario 6 leaves the list, so a mistake is
        // cleared only there.
        io { stats.insertQuestionStats(7, 6, true) }
        assertEquals(listOf<Int>(), mistakes())

        io { stats.clearAll() }
        // clearAll deletes the row rather than zeroing it, so the lookup returns null.
        assertNull(io { stats.getQuestionStats(7, 1) })
    }

    @Test
    fun rightAnswerHalvesTheWeightWrongDoublesIt() {
        val weights = db.questionWeightDao
        // Reads the raw columns of row 7, so the check covers what is stored, not how it is
        // mapped.
        fun stored() = io {
            db.openHelper.readableDatabase.query("SELECT right_in_a_row, weight FROM question_weight WHERE id = 7").use {
                it.moveToFirst(); Pair(it.getInt(0), it.getFloat(1))
            }
        }

        // With no row yet, a right answer stores streak 1 and weight 0.5, that is 1.0 halved.
        io { weights.updateWeight(7, true) }
        assertEquals(Pair(1, 0.5f), stored())
        // A wrong answer then resets the streak to 0 and doubles the weight: 0.5 × 2 = 1.0.
        io { weights.updateWeight(7, false) }
        assertEquals(Pair(0, 1.0f), stored())
    }
}
