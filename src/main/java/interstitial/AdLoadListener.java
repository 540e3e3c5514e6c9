/*
 * Receives results from the loader created in InterstitialController.loadAd. A success stores the
 * ad for showAd, while a failure changes nothing, so loadedAd stays as it was until another load.
 */
package interstitial;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/*
Puts the loaded ad into controller
 */
public final class AdLoadListener implements InterstitialAdLoadListener
{
    public final InterstitialController controller;

    public AdLoadListener(InterstitialController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError loadError)
    {
    }

    @Override
    public final void onAdLoaded(InterstitialAd intAd)
    {
        controller.loadedAd = intAd;
    }
}
