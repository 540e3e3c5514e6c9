package navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * The app's navigation and intent helpers, shared by every screen.
 */
object NavigationHelper {

    /**
     * Navigates by [actionId] only while [currentId] is still the current destination, so a second
     * click that arrives after the first navigation is not run against another screen (where the
     * action would not exist). A skipped navigation is reported to [onSkipped].
     */
    @JvmStatic
    fun navigateIfCurrent(
        navController: NavController,
        @IdRes currentId: Int,
        @IdRes actionId: Int,
        args: Bundle?,
        navOptions: NavOptions?,
        onSkipped: (String) -> Unit
    ) {
        // A null current destination also counts as a skip.
        val current = navController.currentDestination
        if (current != null && current.id == currentId) {
            navController.navigate(actionId, args, navOptions)
        } else {
            // The message shows the destination's toString, or "null" when there is none.
            onSkipped("Navigation skipped: the current destination is $current")
        }
    }

    /** [navigateIfCurrent] with the default navigation options. */
    @JvmStatic
    fun navigate(
        navController: NavController,
        @IdRes currentId: Int,
        @IdRes actionId: Int,
        args: Bundle?,
        onSkipped: (String) -> Unit
    ) = navigateIfCurrent(navController, currentId, actionId, args, null, onSkipped)

    /** The Java screens' form of [navigate]: [mask] 8 marks the navigation options as defaulted. */
    @JvmStatic
    fun navigate(navController: NavController, @IdRes currentId: Int, @IdRes actionId: Int, args: Bundle?, onSkipped: (String) -> Unit, mask: Int) =
        navigate(navController, currentId, actionId, args, onSkipped)

    /** Opens [url] in a browser; the messages tell that no browser exists or the link failed. */
    @JvmStatic
    fun openLink(context: Context, url: String, noBrowserMessage: String, cantOpenMessage: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException is also an Exception, so it must be caught before the
            // general case or its message would never be shown.
            Toast.makeText(context, noBrowserMessage, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context, cantOpenMessage, Toast.LENGTH_LONG).show()
        }
    }

    /** Shares [text] (which ends with the app's store link) tagged with the share's source. */
    @JvmStatic
    fun shareText(context: Context, text: String, campaign: String, source: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$text&referrer=utm_source%3D$source%26utm_campaign%3D$campaign")
        // The chooser gets no title; null is accepted.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Formats seconds as "mm:ss". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** Current time in whole seconds. */
    @JvmStatic
    fun now(): Int = (System.currentTimeMillis() / 1000).toInt()
}
