package ru.ixsalix.pdd.bileti.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.activities.SplashActivity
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
        for (i in 0 until 100) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            idle(); Thread.sleep(100)
        }
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash never opened the main screen", next)
        // The splash finished itself; on a device it is destroyed now.
        splash.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the background loads (Room, assets) finish and their results reach the screen. */
    fun settle(rounds: Int = 15) {
        repeat(rounds) { idle(); Thread.sleep(50) }
        idle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    fun menu(id: Int) {
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, org.robolectric.fakes.RoboMenuItem(id))
        settle()
    }
}

/** Answers every question of the open session with its first option, page by page. */
fun Screens.answerAll(pageFragment: (Int) -> Fragment?, count: Int, pager: androidx.viewpager2.widget.ViewPager2) {
    for (i in 0 until count) {
        pager.currentItem = i
        settle(3)
        val options = pageFragment(i)!!.requireView().findViewById<android.view.ViewGroup>(R.id.optionContainer)
        options.getChildAt(0).performClick()
        settle(3)
    }
}
