package ru.ixsalix.pdd.bileti

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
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
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val next = splashHandsOver(launch)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.mainFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
        assertEquals(main.getString(R.string.nav_title_main), main.binding.toolbarTitle.text.toString())
        assertTrue(main.onMainScreen)

        // The seeded questions are in the database; a second start finds them and seeds nothing more.
        val seeded = questionCount(app as App)
        assertTrue(seeded > 0)
        splashHandsOver(launch)
        assertEquals(seeded, questionCount(app))
    }

    private fun splashHandsOver(launch: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val splash = controller.get()
        // Seeding runs on a background thread and keeps the splash for at least a second.
        for (i in 0 until 100) {
            if (shadowOf(app).peekNextStartedActivity() != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash never opened the main screen", next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // The splash finished itself; on a device it is destroyed now (else a later night-mode change recreates it).
        controller.pause().stop().destroy()
        return next
    }

    private fun questionCount(app: App): Int =
        (app.generatedComponent() as AppComponent).appDatabase.get().openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM questions").use { it.moveToFirst(); it.getInt(0) }
}
