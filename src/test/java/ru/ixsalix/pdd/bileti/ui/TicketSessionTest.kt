/*
 * Plays ticket and topic sessions through the Screens helper. A fully right ticket must reach a
 * 20/20 result with the achievement message, and the next-ticket button must open ticket 2. A
 * topic row must open its questions. On the question page, options are checked by the drawable
 * each one shows, the hint must appear, and the favourite and the mistake must show up in their
 * own lists.
 */
package ru.ixsalix.pdd.bileti.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.ResultFragment

/** Tickets and topics to their questions, the question page, the result, Favourites and Mistakes. */
@RunWith(RobolectricTestRunner::class)
class TicketSessionTest {

    @Test
    fun ticketAllRightShowsResultAndAchievementThenNextTicket() {
        val s = Screens()
        s.click(R.id.btnTickets)
        // At least two tickets are needed for the next-ticket step at the end.
        assertTrue(s.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount >= 2)
        s.item(0)
        assertEquals(20, s.session.questions.size)
        for (i in 0 until 20) s.answer(i)

        val message = s.activity.binding.achievementMessage
        // No animation runs on the message before the result, so the one checked later comes from
        // finishing the ticket.
        assertNull(message.animation)
        s.click(R.id.floatingActionButton)
        assertTrue(s.fragment is ResultFragment)
        // All 20 answers were right, so the result must read 20/20.
        assertEquals("20/20", s.view<TextView>(R.id.answersTextView).text.toString())
        // A whole ticket right unlocks an achievement: its message slides in and out (2.6 s) over the result, and
        // once hidden it is no longer drawn (a finished animation that stays attached would keep it on screen).
        assertEquals(2600L, shadowOf(message).animations.single().computeDurationHint())
        assertNull(message.animation)
        s.click(R.id.btnNextTicket)
        // The next ticket after ticket 1 must be ticket 2.
        assertEquals(2, s.session.resultData.ticket)
    }

    @Test
    fun topicOpensItsQuestions() {
        val s = Screens()
        s.click(R.id.cardViewTopics)
        assertTrue(s.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
        s.item(0)
        assertEquals(R.id.questionsFragment, s.nav.currentDestination!!.id)
        assertTrue(s.session.questions.isNotEmpty())
    }

    @Test
    fun answersAreMarkedHintShowsFavouriteAndMistakeAreListed() {
        val s = Screens()
        s.click(R.id.btnTickets)
        s.item(0)
        val questions = s.session.questions
        // The options that are marked, as (is the right option, drawable).
        fun marks(i: Int) = s.page(i).requireView().findViewById<ViewGroup>(R.id.optionContainer).children
            .map { (it.tag == questions[i].rightOption) to shadowOf(it.background).createdFromResId }
            .filter { it.second != R.drawable.option_idle }.toSet()
        s.answer(0)
        // A right answer marks only the chosen option, as right.
        assertEquals(setOf(true to R.drawable.option_selected_right), marks(0))
        s.answer(1, right = false)
        // A wrong answer marks the chosen option wrong and also reveals the right one.
        assertEquals(setOf(false to R.drawable.option_selected_wrong, true to R.drawable.option_right_answer), marks(1))

        val page = s.page(1).requireView()
        page.findViewById<View>(R.id.btnHint).performClick()
        val hint = page.findViewById<TextView>(R.id.textViewHint)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(questions[1].hint, hint.text.toString())

        // Turns back to question 0 before the favourites action, since the action applies to the
        // question on screen.
        s.view<ViewPager2>(R.id.viewPager).currentItem = 0
        s.settle(1)
        s.menu(R.id.actionFavorites)
        s.home()
        s.click(R.id.cardViewFavorites)
        // Favourites must hold only question 0, and Mistakes below only question 1, the one
        // answered wrong.
        assertEquals(listOf(questions[0].id), s.session.questions.map { it.id })
        s.home()
        s.click(R.id.cardViewMistakes)
        assertEquals(listOf(questions[1].id), s.session.questions.map { it.id })
    }
}
