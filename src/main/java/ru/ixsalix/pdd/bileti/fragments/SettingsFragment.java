package ru.ixsalix.pdd.bileti.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import checks.Intrinsics;

import app.ui.binding.PreferenceClickListener;

import ru.ixsalix.pdd.bileti.R;

import text.TextFormatter;

/**
 * Builds the settings screen from R.xml.prefs and applies the dark-mode choice whenever that
 * preference changes.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int $stable = 0;

    @Override // androidx.preference.PreferenceFragmentCompat
    public final void j(String str) {
        PreferenceManager preferenceManager = this.c;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = getContext();
        // The flag is set only while the inflated tree is attached, and cleared at the end. Any
        // pending editor is applied before the flag is cleared.
        preferenceManager.e = true;
        PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.prefs);
        PreferenceGroup inflated;
        try {
            inflated = inflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference preference = preferenceScreen;
        preference.j(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        // A non-null key selects a nested screen as root; a key naming anything but a
        // PreferenceScreen throws.
        if (str != null) {
            preference = preferenceScreen.x(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(TextFormatter.concat("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
        PreferenceManager currentManager = this.c;
        PreferenceGroup currentScreen = currentManager.g;
        boolean changed;
        // Only a different root replaces the current one; the old root is detached first.
        if (preferenceScreen2 != currentScreen) {
            if (currentScreen != null) {
                currentScreen.m();
            }
            currentManager.g = preferenceScreen2;
            changed = true;
        } else {
            changed = false;
        }
        if (changed && preferenceScreen2 != null) {
            this.e = true;
            // Posts at most one message 1 at a time: it is sent only when flag f is set and none
            // is already queued.
            if (this.f && !this.h.hasMessages(1)) {
                this.h.obtainMessage(1).sendToTarget();
            }
        }
        PreferenceManager aboutManager = this.c;
        PreferenceGroup aboutRoot = aboutManager != null ? aboutManager.g : null;
        // Click handlers are attached only if the keys exist in the active root. A missing key
        // silently leaves that row without an action.
        Preference aboutPreference = aboutRoot != null ? aboutRoot.x("go_to_about") : null;
        if (aboutPreference != null) {
            aboutPreference.f = new PreferenceClickListener(this, 0);
        }
        Preference donationPreference = null;
        PreferenceManager donationManager = this.c;
        if (donationManager != null) {
            PreferenceGroup donationRoot = donationManager.g;
            if (donationRoot != null) {
                donationPreference = donationRoot.x("go_to_donation");
            }
        }
        if (donationPreference != null) {
            donationPreference.f = new PreferenceClickListener(this, 1);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so changes are only handled while the fragment
        // is resumed.
        c.c().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        c.c().registerOnSharedPreferenceChangeListener(this);
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        if (Intrinsics.areEqual(str, "pref_dark_mode")) {
            // true selects MODE_NIGHT_YES (2) and false or unset selects MODE_NIGHT_NO (1).
            // Follow-system mode is never chosen here.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(sharedPreferences.getBoolean("pref_dark_mode", false) ? 2 : 1);
        }
    }
}
