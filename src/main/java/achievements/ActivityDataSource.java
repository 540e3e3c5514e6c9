package achievements;

import android.content.SharedPreferences;

/**
 * The app's preferences (the default preferences file) and the licence category chosen in them.
 */
public final class ActivityDataSource {
    public final SharedPreferences preferences;

    public ActivityDataSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The preferences under the name DispatchLambda reads. */
    public final SharedPreferences getPrefs() {
        return preferences;
    }

    /**
     * The current licence category: 1 for A, B, M and 2 for C, D (R.string.id_category_abm / _cd).
     */
    public final int getCategory() {
        return preferences.getInt("pref_category", 1);
    }

    /** getCategory() under the names the question and stats loaders call it by. */
    public final int currentCategory() {
        return getCategory();
    }

    public final int queryFirstInt() {
        return getCategory();
    }

    public final int getValue() {
        return getCategory();
    }
}
