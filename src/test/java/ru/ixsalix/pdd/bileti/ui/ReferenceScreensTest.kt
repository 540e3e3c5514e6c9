/*
 * Opens each reference screen from the main screen and checks what it shows. A rules chapter must
 * load its article into a WebView, a sign row must open a pager of cards, and the 20-question sign
 * test must reach the result screen. The penalties list must hold nine category headers and jump
 * to one from the menu.
 */
package ru.ixsalix.pdd.bileti.ui

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ui.PenaltiesAdapter
import exam.model.PenaltyCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.ResultFragment
import ru.ixsalix.pdd.bileti.fragments.SignCardsFragment
import ru.ixsalix.pdd.bileti.fragments.SignQuestionsFragment

/** Rules, signs, the sign test and penalties, each opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ReferenceScreensTest {

    @Test
    fun rulesChapterShowsItsArticle() {
        val s = Screens()
        s.click(R.id.cardViewPdd)
        // Clicks the first chapter row, which must open the article destination.
        s.item(0)
        assertEquals(R.id.rulesArticleFragment, s.nav.currentDestination!!.id)
        val web = s.view<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, web.visibility)
        // The base URL points into the rules asset folder, so relative links and images in the
        // article resolve from the assets.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.baseUrl.startsWith("file:///android_asset/rules/Rules/"))
    }

    @Test
    fun signRowOpensItsCardsAndTheSignTestReachesItsResult() {
        val s = Screens()
        s.click(R.id.cardViewSignsList)
        val list = s.view<RecyclerView>(R.id.recyclerView)
        // The signs list must have more than 8 rows.
        assertTrue(list.adapter!!.itemCount > 8)
        s.item(1)
        assertEquals(R.id.signCardsFragment, s.nav.currentDestination!!.id)
        // A sign row must open a pager with more than one card.
        assertTrue((s.fragment as SignCardsFragment).binding!!.viewPager.adapter!!.itemCount > 1)

        s.home()
        s.click(R.id.cardViewSignsTest)
        // The sign test always holds 20 questions; each one is answered right and the action
        // button then ends the test.
        assertEquals(20, (s.fragment as SignQuestionsFragment).binding!!.viewPager.adapter!!.itemCount)
        for (i in 0 until 20) s.answer(i)
        s.click(R.id.fab)
        assertTrue(s.fragment is ResultFragment)
    }

    @Test
    fun penaltiesListAllCategoriesAndJump() {
        val s = Screens()
        s.click(R.id.cardViewPenalties)
        val list = s.view<RecyclerView>(R.id.recyclerView)
        // The adapter mixes category headers with penalty rows, so headers are counted by type.
        val items = (list.adapter as PenaltiesAdapter).items
        assertEquals(9, items.count { it is PenaltyCategory })
        // The category 7 menu item must scroll the list so that this category's header is the
        // first visible row.
        s.menu(R.id.action_category_7)
        val seventh = items.indexOfFirst { it is PenaltyCategory && it.id == 7 }
        assertEquals(seventh, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }
}
