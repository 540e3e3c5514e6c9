/*
 * Checks the session rules by playing them from the main screen: extra exam questions after a
 * mistake, the ways an exam fails, and how a marathon ends. Time-outs are forced by calling a
 * timer's onFinish directly. The adaptive draw is checked outside the UI, by loading scenario 4
 * through the loader with fixed question weights. Result reasons are read from the view model's
 * result state, which stays null while a session runs.
 */
package ru.ixsalix.pdd.bileti.viewmodels

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.quiz.ui.QuestionPagerAdapter
import app.stats.QuestionSourceHolder
import app.stats.Loaded
import app.stats.UiState
import app.viewmodel.util.QuestionsTimer
import exam.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.ui.Screens
import ru.ixsalix.pdd.bileti.ui.answer
import ru.ixsalix.pdd.bileti.ui.home
import ru.ixsalix.pdd.bileti.ui.session

/** The session rules: exam and marathon played from the main screen, and the adaptive draw. */
@RunWith(RobolectricTestRunner::class)
class QuestionsRulesTest {

    /**
     * Goes home first, so each call starts a fresh exam session from the main screen.
     */
    private fun Screens.exam(): QuestionsViewModel {
        home()
        click(R.id.btnExam)
        return session
    }

    /**
     * Null while the session is still running; set once it produces its result.
     */
    private val QuestionsViewModel.reason get() = (resultState.value as ResultData?)?.reason

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun examMistakeGetsExtraQuestionsOfItsBlockThenPassesOrFailsOnAWrongExtra() {
        val s = Screens()
        // The same exam is played twice: once with all extras right, once with a wrong extra.
        for (extrasRight in listOf(true, false)) {
            val vm = s.exam()
            s.answer(0, right = false)
            for (i in 1 until 19) s.answer(i)
            // The time left is read before the last answer, to measure what the extra questions
            // add.
            val before = vm.remainingMillis
            s.answer(19)
            assertEquals(R.id.examExtraQuestionsDialog, s.nav.currentDestination!!.id)
            // 20 questions plus 5 extras, all from the block of the question answered wrong.
            assertEquals(25, vm.questions.size)
            assertTrue(vm.questions.drop(20).all { it.isExtra && it.block == vm.questions[0].block })
            // Five more minutes (less a tick of the clock that runs meanwhile).
            assertTrue(vm.remainingMillis - before in 299_000L..300_000L)
            // Confirming the dialog goes back to the questions so the extras can be answered.
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            s.settle()
            if (extrasRight) for (i in 20 until 25) s.answer(i) else s.answer(20, right = false)
            // All extras right must end with reason 0, and a wrong extra with reason 4.
            assertEquals(if (extrasRight) 0 else 4, vm.reason)
            // The pages are shown anew with results under offset ids, which the pager still holds.
            val pages = s.fragment.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter as QuestionPagerAdapter
            // FragmentStateAdapter needs containsItem to accept the ids getItemId returns;
            // otherwise pages with shifted ids would be dropped.
            assertTrue(pages.idOffsetEnabled && pages.containsItem(pages.getItemId(0)))
        }
    }

    @Test
    fun examFailsOnTwoMistakesInABlockOnThreeMistakesAndOnTimeout() {
        val s = Screens()
        var vm = s.exam()
        // groupBy keeps the order in which blocks are first seen, so this gives the indices of the
        // first block.
        val block = vm.questions.withIndex().groupBy({ it.value.block }, { it.index }).values.first()
        s.answer(block[0], right = false)
        s.answer(block[1], right = false)
        // Two mistakes in the same block fail the exam with reason 2.
        assertEquals(2, vm.reason)

        vm = s.exam()
        // The first index of each distinct block, so the next mistakes fall in different blocks.
        val blocks = vm.questions.withIndex().distinctBy { it.value.block }.map { it.index }
        s.answer(blocks[0], right = false)
        s.answer(blocks[1], right = false)
        // Two mistakes in two blocks still leave the exam running; a third, in another block,
        // fails it with reason 3.
        assertNull(vm.reason)
        s.answer(blocks[2], right = false)
        assertEquals(3, vm.reason)

        vm = s.exam()
        // Calling onFinish directly ends the clock at once, with no answers given.
        QuestionsTimer(vm, 1000).onFinish()
        s.idle()
        // A time-out with nothing answered also gives reason 3 and marks the time as ended.
        assertEquals(3, vm.reason)
        assertTrue(vm.resultData.timeEnded)

        // Time runs out with two questions of different blocks open: the exam still finishes.
        vm = s.exam()
        // Two questions from different blocks are left open, while the other 18 are answered
        // right.
        val open = vm.questions.withIndex().distinctBy { it.value.block }.map { it.index }.take(2)
        for (i in 0 until 20) if (i !in open) s.answer(i)
        QuestionsTimer(vm, 1000).onFinish()
        s.idle()
        // A result must still be produced although two questions stay unanswered.
        assertNotNull(vm.resultState.value)
        assertTrue(vm.resultData.timeEnded)
    }

    @Test
    fun marathonEndsAtTheFirstMistakeOrWhenTimeRunsOut() {
        val s = Screens()
        fun marathon(timed: Boolean): QuestionsViewModel {
            s.home()
            s.click(R.id.cardViewMarathon)
            // Row 0 of the dialog starts the timed marathon and row 1 the untimed one.
            dialog().listView.performItemClick(null, if (timed) 0 else 1, 0)
            s.settle()
            return s.session
        }
        val vm = marathon(timed = false)
        // The untimed marathon holds all 800 questions.
        assertEquals(800, vm.questions.size)
        s.answer(0)
        s.answer(1)
        assertNull(vm.reason)
        s.answer(2, right = false)
        // The first mistake, at the third question, ends it with reason 0, and the record shown is
        // the 2 right answers before it.
        assertEquals(0, vm.reason)
        s.home()
        assertEquals(s.activity.getString(R.string.marathon_record, 2), s.view<android.widget.TextView>(R.id.textViewMarathonInfo).text.toString())

        val timed = marathon(timed = true)
        QuestionsTimer(timed, 20_000).onFinish()
        s.idle()
        // The timed marathon that runs out of time ends with reason 1 and marks the time as ended.
        assertEquals(1, timed.reason)
        assertTrue(timed.resultData.timeEnded)
    }

    @Test
    fun adaptiveDrawFollowsTheQuestionWeights() {
        val f = SessionFixture()
        val ids = f.io { f.db.questionsAndFavoritesDao.getQuestionsByCategory(1) }.map { it.question.id }
        // The middle question gets weight 1e6 and all others 1e-6, a ratio of 1e12, so a single
        // draw is expected to pick it.
        val heavy = ids[ids.size / 2]
        f.io {
            for (id in ids) f.db.questionWeightDao.insertWeight(app.db.entity.QuestionWeight(id, 0, if (id == heavy) 1e6f else 1e-6f))
        }
        fun draw(count: Int): List<Question> {
            val state = MutableLiveData<UiState>()
            // Scenario 4 with adaptiveCount questions; the loader's result comes back through the
            // fixture.
            runBlocking(Dispatchers.IO) { QuestionSourceHolder(f.questions).loadQuestions(ScenarioSettings(4, adaptiveCount = count), state) }
            return (f.await(state) as Loaded).questions
        }
        assertEquals(listOf(heavy), draw(1).map { it.id })
        val twenty = draw(20)
        // Twenty draws give 20 distinct ids, the heavy one among them, returned in ticket then
        // number order.
        assertEquals(20, twenty.map { it.id }.toSet().size)
        assertTrue(twenty.any { it.id == heavy })
        assertEquals(twenty.sortedWith(compareBy({ it.ticket }, { it.number })), twenty)
        // A count of 0 returns the whole category.
        assertEquals(ids.size, draw(0).size)
        // More than the category holds: every question, drawn once.
        assertEquals(ids.size, draw(ids.size + 5).map { it.id }.toSet().size)
        // The fixture's database is closed by hand, since this class has no @After method.
        f.db.close()
    }
}
