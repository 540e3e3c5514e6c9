package ru.ixsalix.pdd.bileti.ui

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ixsalix.pdd.bileti.R

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @Test
    fun settingsDarkModeAboutAndDonation() {
        val s = Screens()
        s.menu(R.id.actionSettings)
        (s.fragment as PreferenceFragmentCompat).findPreference<androidx.preference.Preference>("go_to_about")!!.performClick()
        s.settle()
        assertEquals(R.id.aboutFragment, s.nav.currentDestination!!.id)
        s.click(R.id.btnShare)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(s.activity).nextStartedActivity.action)

        s.nav.popBackStack(); s.settle()
        (s.fragment as PreferenceFragmentCompat).findPreference<androidx.preference.Preference>("go_to_donation")!!.performClick()
        s.settle()
        assertEquals(R.id.donationFragment, s.nav.currentDestination!!.id)
        assertTrue(s.view<TextView>(R.id.btnDonate).isEnabled)
        s.click(R.id.btnDonate)
        assertEquals(R.id.donationFragment, s.nav.currentDestination!!.id)

        // Dark mode last: switching it recreates the activity.
        s.nav.popBackStack(); s.settle()
        (s.fragment as PreferenceFragmentCompat).findPreference<SwitchPreferenceCompat>("pref_dark_mode")!!.performClick()
        s.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }
}
