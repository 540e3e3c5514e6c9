/*
 * Handles observed values for the main screen, branching on id. Id 0 shows a string resource as a
 * short toast, and id 1 shows a resource string followed by the pair's second value in
 * parentheses. Any other id plays the achievement message animation when the event is an unlock,
 * and null values are ignored in every branch.
 */
package app.ui

import android.view.View
import android.widget.Toast
import android.view.animation.AnimationUtils
import app.stats.AchievementUnlocked
import app.stats.AchievementEvent
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity

internal class ToastAnimationLambda(
    private val activity: MainActivity,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> (value as Int?)?.let {
                Toast.makeText(activity.applicationContext, it, Toast.LENGTH_SHORT).show()
            }
            1 -> @Suppress("UNCHECKED_CAST") (value as Pair<Int, *>?)?.let {
                Toast.makeText(
                    activity.applicationContext,
                    "${activity.getString(it.first)} (${it.second})",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> if ((value as AchievementEvent?) is AchievementUnlocked) {
                val anim = AnimationUtils.loadAnimation(
                    activity.applicationContext,
                    R.anim.achievement_message
                )
                anim.setAnimationListener(activity.animationListener)
                with(activity.binding.achievementMessage) {
                    visibility = View.VISIBLE
                    // Clearing any running animation first lets a new unlock restart the message
                    // from its beginning.
                    clearAnimation()
                    startAnimation(anim)
                }
            }
        }
    }

}
