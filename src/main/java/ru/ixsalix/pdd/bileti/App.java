package ru.ixsalix.pdd.bileti;

import app.di.BaseApplication;
import interstitial.InterstitialController;

/**
 * The application: BaseApplication builds the Hilt graph and sets the interstitial controller
 * that the question screens use between sessions.
 */
public class App extends BaseApplication {
    public InterstitialController interstitialController;

    /** Requests the first interstitial; each one shown requests the next. */
    @Override
    public void onCreate() {
        super.onCreate();
        // interstitialController must already be set by super.onCreate, so these two calls must
        // stay in this order.
        interstitialController.loadAd(this);
    }
}
