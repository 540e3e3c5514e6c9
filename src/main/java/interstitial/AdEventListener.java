/*
 * Interstitial event listener that, once an ad is shown or dismissed, clears the controller's
 * stored ad and starts a new load, so the next showAd call finds a fresh ad.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/*
Loads a new ad after the loaded ad is shown or dismissed
 */
public final class AdEventListener implements InterstitialAdEventListener
{
    public final InterstitialController controller;
    public final Activity activity;

    public AdEventListener(InterstitialController controller, FragmentActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onAdShown()
    {
        // Clearing first keeps showAd from reusing the spent ad until AdLoadListener stores the
        // next one.
        controller.loadedAd = null;
        // The application context is passed so the new loader is not tied to this activity.
        Context appCxt = activity.getApplicationContext();
        controller.loadAd(appCxt);
    }

    /**
     * A failed show leaves loadedAd set, so the next showAd call may try the same ad again.
     */
    @Override
    public final void onAdFailedToShow(AdError loadError)
    {
    }

    @Override
    public final void onAdDismissed()
    {
        controller.loadedAd = null;
        Context appCxt = activity.getApplicationContext();
        controller.loadAd(appCxt);
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdImpression(ImpressionData impressionData) {}
}
