package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: each call logs one Firebase Analytics event.
 */
public final class AnalyticsTracker {
    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public final void trackEvent(String name) {
        // A null bundle logs the event without parameters.
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }

    public final void trackScreen(String screen) {
        Bundle params = new Bundle();
        // screen_name is the parameter key that the standard screen_view event reads.
        params.putString("screen_name", screen);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }

    /**
     * Logs the opening of a question scenario, with the scenario's variant (adaptive size or
     * marathon kind) when it has one.
     */
    public final void observeScreenView(int scenario, String param) {
        Bundle params = new Bundle();
        params.putInt("scenario", scenario);
        // param may be null for scenarios without a variant; putString accepts null.
        params.putString("param", param);
        FirebaseAnalytics.getInstance(context).logEvent("scenario_open", params);
    }
}
