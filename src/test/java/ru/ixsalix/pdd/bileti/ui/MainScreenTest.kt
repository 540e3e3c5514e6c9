package ru.ixsalix.pdd.bileti.ui

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ixsalix.pdd.bileti.R

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun showsProgressAndOpensEveryMode() {
        val s = Screens()
        assertEquals("800", s.view<TextView>(R.id.progressMaximum).text.toString())
        val targets = mapOf(
            R.id.btnExam to R.id.questionsFragment,
            R.id.btnTickets to R.id.ticketsFragment,
            R.id.btnStats to R.id.statsFragment,
            R.id.cardViewTopics to R.id.topicsFragment,
            R.id.cardViewMistakes to R.id.questionsFragment,
            R.id.cardViewFavorites to R.id.questionsFragment,
            R.id.cardViewAdaptive to R.id.adaptiveModeDialog,
            R.id.cardViewMarathon to R.id.marathonModeDialog,
            R.id.cardViewPdd to R.id.rulesFragment,
            R.id.cardViewSignsList to R.id.signsListFragment,
            R.id.cardViewSignsTest to R.id.signQuestionsFragment,
            R.id.cardViewPenalties to R.id.penaltiesFragment,
        )
        for ((button, destination) in targets) {
            s.click(button)
            assertEquals(s.activity.resources.getResourceName(button), destination, s.nav.currentDestination!!.id)
            s.nav.popBackStack(R.id.mainFragment, false)
            s.settle()
        }
        s.menu(R.id.actionSettings)
        assertEquals(R.id.settingsFragment, s.nav.currentDestination!!.id)
    }
}
