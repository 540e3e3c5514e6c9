/*
 * Checks a cold start end to end. The launcher intent must name the splash activity, and the
 * splash must seed the database, start the main activity and finish itself. The main activity,
 * built from the intent the splash started, must then land on the main fragment with its title.
 * Robolectric runs the main looper only when told, so each wait pairs idling the looper with a
 * real sleep that lets the background thread progress.
 */
package ru.ixsalix.pdd.bileti

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.activities.SplashActivity
import ru.ixsalix.pdd.bileti.fragments.MainFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherSeedsThenOpensMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The launch intent is resolved from the manifest, so this fails if the launcher entry
        // moves to another activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // setup() takes the splash through create, start and resume, which is what starts the
        // seeding.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Seeding runs on a background thread and keeps the splash for at least a second.
        for (i in 0 until 100) {
            // peekNextStartedActivity leaves the intent queued, so the read after the loop still
            // finds it.
            if (shadowOf(app).peekNextStartedActivity() != null) break
            // Each round gives about 100 ms of looper time plus 100 ms of real time, so the loop
            // waits at most about 20 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        // nextStartedActivity removes the intent from the queue, so it is read once here and
        // reused to build the main activity.
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash never opened the main screen", next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash must have called finish(), or Back from the main screen would return to it.
        assertTrue(controller.get().isFinishing)
        // The splash seeded the questions first.
        val component = (app as App).generatedComponent() as AppComponent
        // Category 1 serves as a probe: a non-empty result shows the seed rows were written before
        // the main screen opened, and the query runs on the IO dispatcher, off the main thread.
        assertTrue(runBlocking(Dispatchers.IO) { component.appDatabase.get().questionsAndFavoritesDao.getQuestionsByCategory(1) }.isNotEmpty())
        // The splash finished itself; on a device it is destroyed now.
        controller.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Lets the fragment transactions and navigation setup posted during setup() run before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.mainFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        assertEquals(main.getString(R.string.nav_title_main), main.binding.toolbarTitle.text.toString())
        // The activity's own flag must agree with the navigation state checked above.
        assertTrue(main.onMainScreen)
    }
}
