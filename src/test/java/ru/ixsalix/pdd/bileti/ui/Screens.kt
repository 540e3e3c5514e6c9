package ru.ixsalix.pdd.bileti.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.activities.SplashActivity
import ru.ixsalix.pdd.bileti.fragments.QuestionsFragment
import ru.ixsalix.pdd.bileti.fragments.SignQuestionsFragment
import java.time.Duration

/** Starts the app as the launcher does (splash seeds the database, then the main screen) and drives it. */
class Screens {
    val activity: MainActivity

    init {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not create the manifest's content providers; Picasso.get() needs its own.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Waits up to 100 rounds of at least 100 ms, some 10 s, while the splash seeds the
        // database and starts the next activity.
        for (i in 0 until 100) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            idle(); Thread.sleep(100)
        }
        // Unlike the peek above, this removes the intent from the queue, so later checks of
        // started activities begin empty.
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash never opened the main screen", next)
        // The splash finished itself; on a device it is destroyed now.
        splash.pause().stop().destroy()
        // The main activity is built from the splash's own intent, so any extras it passes are
        // kept.
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * The destination the NavHostFragment shows now; the !! fails the test when there is none.
     */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs the main looper's tasks that fall due within the next 100 ms of its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the background loads (Room, assets) finish and their results reach the screen. */
    fun settle(rounds: Int = 15) {
        // Idling only moves the looper clock; the sleeps give background threads real time to post
        // their results.
        repeat(rounds) { idle(); Thread.sleep(50) }
        idle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    fun menu(id: Int) {
        // Delivered as an options-menu choice; the RoboMenuItem carries only the id.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, org.robolectric.fakes.RoboMenuItem(id))
        settle()
    }
}

/** Clicks row n of the list on screen. */
fun Screens.item(n: Int) {
    // Only rows already bound can be clicked; a row off screen gives null here and fails.
    view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(n)!!.itemView.performClick()
    settle()
}

/** Back to the main screen. */
fun Screens.home() {
    // false keeps the main screen itself and pops only what lies above it.
    nav.popBackStack(R.id.mainFragment, false)
    settle()
}

/** The open question session. */
val Screens.session get() = (fragment as QuestionsFragment).viewModel

/** The page that shows question i of the open session. */
fun Screens.page(i: Int): Fragment =
    fragment.childFragmentManager.fragments.first { it.arguments?.getInt("arg_position", -1) == i }

/** Turns to question i and taps its right option (or a wrong one), as a user does. */
fun Screens.answer(i: Int, right: Boolean = true) {
    val host = fragment
    // Turning the pager makes it create the page's fragment, which page(i) finds by its position
    // argument.
    host.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = i
    settle(1)
    // Question options are tagged with rightOption's value, sign options with the question id.
    val rightId = if (host is QuestionsFragment) host.viewModel.questions[i].rightOption
        else (host as SignQuestionsFragment).viewModel.questions[i].id
    // With right = false this takes the first option whose tag is not the right one.
    val option = page(i).requireView().findViewById<ViewGroup>(R.id.optionContainer).children.first { (it.tag == rightId) == right }
    assertTrue("question ${i + 1} takes no answer", option.isEnabled)
    option.performClick()
    settle(1)
}
