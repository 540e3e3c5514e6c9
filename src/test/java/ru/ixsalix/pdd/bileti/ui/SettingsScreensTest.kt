/*
 * Covers the settings screen and what hangs off it: the about page with its share and e-mail
 * buttons, the dark-mode switch, and the donation page. The donation test talks to the billing
 * manager held by the activity's AppViewModel, hands its listener a purchase, and checks that the
 * button, the notice, the ad-free preference and a toast all follow. Both tests start from the
 * main screen through Screens and reach settings by its menu item.
 */
package ru.ixsalix.pdd.bileti.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.ixsalix.pdd.bileti.Launcher
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    /**
     * AppCompatDelegate keeps the night mode process-wide, so it is reset after each test to keep
     * it from reaching the next one.
     */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    /**
     * Clicks a preference on the open settings fragment by its key, then lets the navigation
     * settle.
     */
    private fun Screens.open(key: String) {
        (fragment as PreferenceFragmentCompat).findPreference<androidx.preference.Preference>(key)!!.performClick()
        settle()
    }

    @Test
    fun settingsDarkModeAndAbout() {
        val s = Screens()
        s.menu(R.id.actionSettings)
        s.open("go_to_about")
        assertEquals(R.id.aboutFragment, s.nav.currentDestination!!.id)
        s.click(R.id.btnShare)
        // Sharing from the about page must start a chooser, as it does on the main screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(s.activity).nextStartedActivity.action)
        // The e-mail link opens only where a mail app takes mailto, and hands it the developer's address.
        s.click(R.id.btnEmail)
        // No mail handler is registered yet, so the click must start nothing.
        assertNull(shadowOf(s.activity).nextStartedActivity)
        Launcher.Session.installMailApp(s.activity.packageManager)
        s.click(R.id.btnEmail)
        // The intent must carry exactly one recipient in EXTRA_EMAIL.
        assertEquals("dev@pdd-app.example", shadowOf(s.activity).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // Switching dark mode recreates the activity.
        s.nav.popBackStack(); s.settle()
        (s.fragment as PreferenceFragmentCompat).findPreference<SwitchPreferenceCompat>("pref_dark_mode")!!.performClick()
        // Settling lets the switch's listener run and the recreation finish before the mode is
        // read.
        s.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun donationStaysUnpaidUntilAPurchaseTurnsTheAdsOff() {
        val s = Screens()
        s.menu(R.id.actionSettings)
        s.open("go_to_donation")
        val button = s.view<TextView>(R.id.btnDonate)
        // A lambda, so each call rereads the stored preference.
        val adFree = { PreferenceManager.getDefaultSharedPreferences(s.activity).getBoolean("pref_ad_free_enabled", false) }
        // Before billing reports anything, the label is the format filled with "---".
        assertEquals(s.activity.getString(R.string.disable_ad_for, "---"), button.text.toString())
        s.click(R.id.btnDonate)
        // A click alone changes nothing: the button stays enabled, the notice hidden and the flag
        // false.
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, s.view<View>(R.id.adDisabledTextView).visibility)
        assertFalse(adFree())

        // The test's own call: the billing client hands the app's listener a purchase.
        val useCase = ViewModelProvider(s.activity)[AppViewModel::class.java].billingManager
        val purchase = Purchase("""{"productId":"${y8.DonationUseCase.PRODUCT_ID}","purchaseToken":"t","purchaseState":0,"acknowledged":false}""", "")
        // An OK result with the purchase list is what the listener receives when a purchase
        // completes.
        useCase.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        s.settle()
        // After the purchase, all four effects must show together: button disabled, notice
        // visible, ad-free flag stored as true, and a toast.
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, s.view<View>(R.id.adDisabledTextView).visibility)
        assertTrue(adFree())
        assertEquals(s.activity.getString(R.string.purchase_done), ShadowToast.getTextOfLatestToast())
    }
}
