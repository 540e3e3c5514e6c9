// Stand-in for Yandex Mobile Ads (not served here): a loaded interstitial ad. The stand-in loader
// never loads one.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
