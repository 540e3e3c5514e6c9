package ru.ixsalix.pdd.bileti.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.QuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixsalix.pdd.bileti.App
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment
import ru.ixsalix.pdd.bileti.fragments.ResultFragment

@RunWith(RobolectricTestRunner::class)
class TicketSessionTest {

    private fun Screens.questionPage(position: Int) =
        (fragment as QuestionsFragment).childFragmentManager.fragments
            .firstOrNull { it is QuestionFragment && it.requireArguments().getInt("arg_position") == position }

    private fun Screens.count(sql: String): Int =
        ((activity.application as App).generatedComponent() as app.di.AppComponent).appDatabase.get()
            .openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun ticketToResultAndNextTicket() {
        val s = Screens()
        s.click(R.id.btnTickets)
        val tickets = s.view<RecyclerView>(R.id.recyclerView)
        assertTrue(tickets.adapter!!.itemCount >= 2)
        tickets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        s.settle()
        assertEquals(R.id.questionsFragment, s.nav.currentDestination!!.id)
        val questions = s.fragment as QuestionsFragment
        val pager = questions.binding!!.viewPager
        assertEquals(20, pager.adapter!!.itemCount)

        s.answerAll({ s.questionPage(it) }, 20, pager)
        assertTrue(s.count("SELECT COUNT(*) FROM answers") >= 20)

        s.click(R.id.floatingActionButton)
        assertEquals(R.id.resultFragment, s.nav.currentDestination!!.id)
        assertTrue(s.fragment is ResultFragment)
        s.click(R.id.btnNextTicket)
        assertEquals(R.id.questionsFragment, s.nav.currentDestination!!.id)
        assertEquals(2, (s.fragment as QuestionsFragment).viewModel.resultData.ticket)
    }

    @Test
    fun topicOpensItsQuestions() {
        val s = Screens()
        s.click(R.id.cardViewTopics)
        val topics = s.view<RecyclerView>(R.id.recyclerView)
        assertTrue(topics.adapter!!.itemCount > 0)
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        s.settle()
        assertEquals(R.id.questionsFragment, s.nav.currentDestination!!.id)
        assertTrue((s.fragment as QuestionsFragment).viewModel.questions.isNotEmpty())
    }

    @Test
    fun examMistakeGetsAnswerableExtraQuestionsThenPasses() {
        val s = Screens()
        s.click(R.id.btnExam)
        val questions = s.fragment as QuestionsFragment
        val vm = questions.viewModel
        val pager = questions.binding!!.viewPager
        fun answer(i: Int, right: Boolean) {
            pager.currentItem = i
            s.settle(3)
            val q = vm.questions[i]
            val options = s.questionPage(i)!!.requireView().findViewById<android.view.ViewGroup>(R.id.optionContainer)
            val option = (0 until options.childCount).map { options.getChildAt(it) }.first { (it.tag == q.rightOption) == right }
            assertTrue("question ${i + 1} takes no answer", option.isEnabled)
            option.performClick()
            s.settle(3)
        }
        for (i in 0 until 20) answer(i, i != 0)
        assertEquals(R.id.examExtraQuestionsDialog, s.nav.currentDestination!!.id)
        assertEquals(25, vm.questions.size)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle()
        for (i in 20 until 25) answer(i, true)
        assertEquals(0, (vm.resultState.value as ru.ixsalix.pdd.bileti.domain.ResultData).reason)
    }
}
