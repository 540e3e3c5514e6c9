/*
 * Drives the real main screen through the Screens helper. Each button and card must open its own
 * destination, the share button must start a chooser, and the rate card must appear once wrong
 * answers reach 300 and stay hidden after rating. The wrong answers are written straight into the
 * answer table; settle() then gives the screen time to observe them.
 */
package ru.ixsalix.pdd.bileti.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.db.entity.AnswerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.MainFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun showsProgressAndOpensEveryMode() {
        val s = Screens()
        // The progress maximum shown on the main screen must be 800.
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
        // Going home after each click means every entry is tried from the main fragment; the
        // resource name in the message tells which one failed.
        for ((button, destination) in targets) {
            s.click(button)
            assertEquals(s.activity.resources.getResourceName(button), destination, s.nav.currentDestination!!.id)
            s.home()
        }
        // Settings is reached through the activity's options-menu handler, not a view click.
        s.menu(R.id.actionSettings)
        assertEquals(R.id.settingsFragment, s.nav.currentDestination!!.id)
    }

    @Test
    fun sharesTheAppAndShowsTheRateCardAfter300WrongAnswers() {
        val s = Screens()
        s.click(R.id.btnShare)
        // The chooser wraps the real send intent in EXTRA_INTENT, which carries the share text.
        val chooser = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(s.activity.getString(R.string.share_message_about)))

        // Wrong answers recorded as the answer path records them.
        val stats = (s.fragment as MainFragment).viewModel.rateRepository.statsRepository
        fun wrong(n: Int) {
            // Each wrong answer is stored with the category taken from the preferences, so it
            // counts for the category the screen shows.
            runBlocking(Dispatchers.IO) { repeat(n) { stats.answerDao.answerInsert(AnswerEntity(null, 0, 1, 1, 11, stats.preferences.category, false)) } }
            s.settle()
        }
        val card = s.view<View>(R.id.cardViewRateApp)
        // After 299 wrong answers the card stays hidden and the 300th shows it, so the threshold
        // is exactly 300.
        wrong(299)
        assertEquals(View.GONE, card.visibility)
        wrong(1)
        assertEquals(View.VISIBLE, card.visibility)
        // Rating must open a store page by a view intent and hide the card at once.
        s.click(R.id.btnRate)
        val store = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
        assertEquals(View.GONE, card.visibility)
        // Hidden for good: the main screen built anew keeps it hidden.
        s.click(R.id.btnTickets)
        s.home()
        assertEquals(View.GONE, s.view<View>(R.id.cardViewRateApp).visibility)
    }
}
