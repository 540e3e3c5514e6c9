package interstitial;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the interstitial ads between question sessions.
 */
public interface InterstitialLifecycle {
    void showAd(FragmentActivity activity, boolean showEveryThirdAd);
}
