/*
 * Handles observed values for the splash screen, branching on id. Id 0 reacts to seeding results:
 * a failure shows a short toast, completion launches a state reload on the IO dispatcher, and
 * pending or null does nothing. Any other id reads the value as a Boolean and, when it is true,
 * opens the main screen with a fade and finishes the splash activity.
 */
package app.ui

import android.content.Intent
import android.widget.Toast
import app.stats.SeedFailed
import app.stats.SeedPending
import app.stats.SeedDone
import app.stats.SeedResult
import app.tasks.LoadStateTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.activities.SplashActivity

internal class SplashStateLambda(
    private val activity: SplashActivity,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> when (value as SeedResult?) {
                is SeedPending -> {}
                is SeedFailed -> {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.init_state_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is SeedDone -> {
                    // After seeding, reloading runs on the IO dispatcher with no
                    // progress receiver.
                    CoroutineScope(Dispatchers.IO).launch(block = LoadStateTask(activity.viewModel, null))
                }
                else -> {}
            }
            else -> if ((value as Boolean?)!!) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Finishing removes the splash activity from the back stack, so Back does not
                // return to it.
                activity.finish()
            }
        }
    }

}
