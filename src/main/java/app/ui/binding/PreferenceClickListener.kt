/*
 * One listener class serves two settings rows, picked by kind. It routes through NavigationHelper,
 * which runs the action only while the settings fragment is current.
 */
package app.ui.binding

import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import navigation.NavigationHelper
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.SettingsFragment

/** Settings rows: kind 0 opens the About screen, any other kind the Donation screen. */
class PreferenceClickListener(private val fragment: SettingsFragment, private val kind: Int) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Passing R.id.settingsFragment as the current id stops a double tap from navigating from
        // another screen.
        NavigationHelper.navigate(
            fragment.findNavController(),
            R.id.settingsFragment,
            if (kind == 0) R.id.action_settingsFragment_to_aboutFragment else R.id.action_settingsFragment_to_donationFragment,
            null,
            EmptyStringConsumer.instanceZero
        )
        // Returning true tells the preference framework the click was handled.
        return true
    }
}
