package ru.ixsalix.pdd.bileti.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.ixsalix.pdd.bileti.R

/** The stats screen's figures after a ticket's answers, a perfect exam and a topic's answer, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {

    @Test
    fun countsAnswersAndPerfectExamsAndClearsThem() {
        val s = Screens()
        s.click(R.id.btnTickets)
        s.item(0)
        s.answer(0)
        s.answer(1, right = false)
        s.home()
        s.click(R.id.btnExam)
        for (i in 0 until 20) s.answer(i)
        s.home()
        // One right answer in the first (and largest) topic makes it the easiest of the topics.
        s.click(R.id.cardViewTopics)
        val topic = s.view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text
        s.item(0)
        s.answer(0)
        s.home()

        s.click(R.id.btnStats)
        val figures = listOf(R.id.statsValueAnswersRight, R.id.statsValueAnswersWrong, R.id.statsValueExamsSuccess)
        fun shown() = figures.map { s.view<TextView>(it).text.toString() }
        // 22 right = 1 in the ticket + 20 in the exam + 1 in the topic; 1 wrong from the ticket; 1
        // perfect exam.
        assertEquals(listOf("22", "1", "1"), shown())
        assertEquals(topic, s.view<TextView>(R.id.statsValueEasiestTopic).text)
        s.menu(R.id.actionClear)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms the clearing, and all three figures drop to zero.
        s.settle()
        assertEquals(listOf("0", "0", "0"), shown())
    }
}
