/*
 * Presents the preference screen inflated from R.xml.prefs, optionally narrowed to a nested screen
 * by rootKey, and attaches click handlers to two entries. While the fragment is resumed, it
 * listens for changes in the shared preferences and applies the dark mode setting at once through
 * AppCompatDelegate. Registration in onResume and removal in onPause must stay paired, so the
 * listener is attached only while the screen is in the foreground.
 */
package ru.ixsalix.pdd.bileti.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PreferenceClickListener;

import ru.ixsalix.pdd.bileti.R;

public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int $stable = 0;

    @Override // androidx.preference.PreferenceFragmentCompat
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // Inflating needs the manager that super.onCreate creates.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = getContext();
        PreferenceGroup inflated;
        inflated = preferenceManager.inflateFromResource(context, R.xml.prefs, null);
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference preference = preferenceScreen;
        // With a rootKey, the inflated tree is searched for that key and only a nested
        // PreferenceScreen is accepted. A missing key gives null, which also fails the instanceof
        // check and throws.
        if (rootKey != null) {
            preference = preferenceScreen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        setPreferenceScreen(rootScreen);
        // Looks up go_to_about in the screen that was just set. When rootKey selects a nested
        // screen without that key, no listener is attached.
        PreferenceManager aboutManager = getPreferenceManager();
        PreferenceGroup aboutRoot = aboutManager != null ? aboutManager.getPreferenceScreen() : null;
        Preference aboutPreference = aboutRoot != null ? aboutRoot.findPreference("go_to_about") : null;
        if (aboutPreference != null) {
            // Both entries use the same listener class, with 0 here and 1 for the donation entry.
            aboutPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
        }
        Preference donationPreference = null;
        PreferenceManager donationManager = getPreferenceManager();
        if (donationManager != null) {
            PreferenceGroup donationRoot = donationManager.getPreferenceScreen();
            if (donationRoot != null) {
                donationPreference = donationRoot.findPreference("go_to_donation");
            }
        }
        if (donationPreference != null) {
            donationPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Unregisters from the same shared preferences that onResume registered with, so changes
        // made while paused are not seen here.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        if (Intrinsics.areEqual(key, "pref_dark_mode")) {
            // Reads the stored value, with false when it is absent, mapping true to MODE_NIGHT_YES
            // and false to MODE_NIGHT_NO. setDefaultNightMode applies this to running AppCompat
            // activities, which may recreate them.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(sharedPreferences.getBoolean("pref_dark_mode", false) ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
