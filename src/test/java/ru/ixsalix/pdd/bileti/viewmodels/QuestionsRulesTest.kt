package ru.ixsalix.pdd.bileti.viewmodels

import androidx.lifecycle.MutableLiveData
import app.stats.ActivityNavigator
import app.stats.Loaded
import app.stats.UiState
import app.viewmodel.util.QuestionsTimer
import exam.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings

/** The session rules of QuestionsViewModel: exam, marathon and the adaptive draw. */
@RunWith(RobolectricTestRunner::class)
class QuestionsRulesTest {
    private val f = SessionFixture()

    @After
    fun close() = f.db.close()

    // The exam rules on ticket 1's questions (4 blocks of 5), the extra pool drawn as the exam does.
    private fun exam() = f.session(ScenarioSettings(3), ScenarioSettings(1, 1))

    private fun result(vm: QuestionsViewModel) = f.await(vm.resultState) as ResultData?

    @Test
    fun examPassesOrGetsExtraQuestionsThenFailsOnAWrongExtra() {
        val perfect = exam()
        for (i in 0 until 20) f.answer(perfect, i, true)
        assertEquals(0, result(perfect)!!.reason)
        f.waitFor { f.ints("SELECT state FROM exam_stats") == listOf(3) }
        assertEquals(listOf(3), f.ints("SELECT state FROM exam_stats"))

        val vm = exam()
        f.answer(vm, 0, false)
        for (i in 1 until 20) f.answer(vm, i, true)
        assertNull(vm.resultState.value)
        assertEquals(1, f.await(vm.answeredCount))
        assertEquals(25, vm.questions.size)
        val extras = vm.questions.drop(20).map { it as Question }
        assertTrue(extras.all { it.isExtra && it.block == (vm.questions[0] as Question).block })
        assertEquals(300_000L, vm.remainingMillis)
        f.answer(vm, 20, false)
        assertEquals(4, result(vm)!!.reason)
        f.waitFor { f.ints("SELECT state FROM exam_stats").size == 2 }
        assertEquals(listOf(3, 1), f.ints("SELECT state FROM exam_stats ORDER BY id"))
    }

    @Test
    fun examFailsOnMistakesInOneBlockOnThreeMistakesAndOnTimeout() {
        val sameBlock = exam()
        f.answer(sameBlock, 0, false)
        f.answer(sameBlock, 1, false)
        assertEquals(2, result(sameBlock)!!.reason)

        val three = exam()
        for (i in listOf(0, 5, 10)) f.answer(three, i, false)
        assertEquals(3, result(three)!!.reason)

        val late = exam()
        QuestionsTimer(late, 1000).onFinish()
        assertEquals(3, result(late)!!.reason)
        assertTrue(late.resultData.timeEnded)
    }

    @Test
    fun marathonEndsAtTheFirstMistakeOrWhenTimeRunsOut() {
        val vm = f.session(ScenarioSettings(5))
        assertEquals(f.ints("SELECT COUNT(*) FROM questions WHERE category = 1"), listOf(vm.questions.size))
        f.answer(vm, 0, true)
        f.answer(vm, 1, true)
        assertNull(vm.resultState.value)
        f.answer(vm, 2, false)
        assertEquals(0, result(vm)!!.reason)
        assertEquals(2, f.await(f.stats.h(false)) { it == 2 })

        val timed = f.session(ScenarioSettings(5, marathonTimed = true))
        QuestionsTimer(timed, 20_000).onFinish()
        assertEquals(1, result(timed)!!.reason)
        assertTrue(timed.resultData.timeEnded)
    }

    @Test
    fun adaptiveDrawFollowsTheQuestionWeights() {
        val ids = f.ints("SELECT id FROM questions WHERE category = 1")
        val heavy = ids[ids.size / 2]
        f.io {
            for (id in ids) f.db.answerDao.insertWeight(app.db.entity.QuestionWeight(id, 0, if (id == heavy) 1e6f else 1e-6f))
        }
        fun draw(count: Int): List<Question> {
            val state = MutableLiveData<UiState>()
            runBlocking(Dispatchers.IO) { ActivityNavigator(f.questions).loadQuestions(ScenarioSettings(4, adaptiveCount = count), state) }
            return (f.await(state) as Loaded).questions
        }
        assertEquals(listOf(heavy), draw(1).map { it.id })
        val twenty = draw(20)
        assertEquals(20, twenty.map { it.id }.toSet().size)
        assertTrue(twenty.any { it.id == heavy })
        assertEquals(twenty.sortedWith(compareBy({ it.ticket }, { it.number })), twenty)
        assertEquals(ids.size, draw(0).size)
    }
}
