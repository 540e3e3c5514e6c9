package achievements;

import android.content.SharedPreferences;

/**
 * The app's preferences (the default preferences file) and the licence category chosen in them.
 */
public final class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The current licence category: 1 for A, B, M and 2 for C, D (R.string.id_category_abm / _cd).
     */
    public final int getCategory() {
        // Falls back to 1, the A, B, M category, when pref_category has never been stored.
        return preferences.getInt("pref_category", 1);
    }
}
