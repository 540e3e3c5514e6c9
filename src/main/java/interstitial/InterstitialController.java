package interstitial;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import achievements.AppPreferences;

import app.di.AppContext;

/*
Implementation of the interstitials in the project
 */
public final class InterstitialController implements InterstitialLifecycle
{
    public final AppContext environment;
    public InterstitialAd loadedAd;
    public InterstitialAdLoader loader; //the loader
    public int showCounter = 3; //used for full-screen ad display logic (show ad every third time)

    public InterstitialController(AppContext environment)
    {
        this.environment = environment;
        SharedPreferences prefs = ((AppPreferences) environment.dependency).preferences;
        boolean isFirstLaunch = prefs.getBoolean("pref_is_first_launch", true);
        if (isFirstLaunch)
        {
            //first app launch
            //used for variation of full-screen ad display logic
            prefs.edit().putBoolean("pref_is_first_launch", false).apply();
        }
        // Start 3 shows on the first call, then on calls 4, 7 and so on. Start 0 on first launch
        // delays the first ad to call 4.
        showCounter = isFirstLaunch ? 0 : 3;
    }

    /*
    Loads an interstitial ad
     */
    public final void loadAd(Context context)
    {
        // Each call builds a new loader and replaces the earlier reference.
        InterstitialAdLoader intAdLoader = new InterstitialAdLoader(context);
        intAdLoader.setAdLoadListener(new AdLoadListener(this));
        this.loader = intAdLoader;

        AdRequestConfiguration adReqConfig = new AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID").build();

        InterstitialAdLoader intLoader = loader;
        if (intLoader != null) {
            intLoader.loadAd(adReqConfig);
        }

    }

    /*
    Shows an interstitial ad
     */
    @Override
    public final void showAd(FragmentActivity activity, boolean showEveryThirdAd) {
        try {
            // The ad-free preference, when true, suppresses every ad. It defaults to false, so ads
            // show.
            boolean isShowAds = !((AppPreferences) environment.dependency).preferences.getBoolean("pref_ad_free_enabled", false);
            int everyThird = 3;
            if (isShowAds) {
                InterstitialAd intAd = loadedAd;
                // With no loaded ad nothing is shown, and the counter does not advance.
                if (intAd != null) {
                    intAd.setAdEventListener(new AdEventListener(this, activity));
                    if (showEveryThirdAd) {
                        //here we show inter ad every third time
                        if (showCounter >= everyThird) { //show!
                            intAd.show(activity);
                            showCounter = 0;
                        }
                        showCounter += 1;
                    } else {
                        //here we show inter every time
                        intAd.show(activity);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception is only logged, and the counter may already have changed.
            Log.w("TEST", "inter exception");
        }
    }

}
