/*
 * Reads the ad config once, at construction, from PrefsHelper's preferences and keeps it in final
 * fields, so an existing instance does not see later preference changes. Only the helper for the
 * chosen network is created.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * The ad settings of the last config, read from the main prefs: the network ("target": 0 AdMob,
 * 1 Facebook), the banner position ("position"), the number of native ads ("max"), and the
 * chosen network's ids. Any other network disables ads and leaves both networks null.
 */
public final class AdManager {
    public AdmobAds admob;
    public FacebookAds facebook;
    public final int network;
    public final boolean disabled;
    public final int nativeCount;
    public final int bannerPosition;
    /**
     * Set by InterstitialCallback when an interstitial has loaded; cleared once one is shown.
     */
    public boolean interstitialReady;

    /**
     * main is the Main activity.
     */
    public AdManager(Activity main) {
        SharedPreferences prefs = new PrefsHelper(main).preferences;
        network = prefs.getInt("target", -1);
        nativeCount = prefs.getInt("max", -1);
        bannerPosition = prefs.getInt("position", -1);
        // For example, target 0 gives disabled false and an AdmobAds, and target 1 gives a
        // FacebookAds. A missing key reads as -1, so disabled is true and no helper is made.
        disabled = network != 0 && network != 1;
        if (network == 0) {
            admob = new AdmobAds(main, prefs);
        } else if (network == 1) {
            facebook = new FacebookAds(main, prefs);
        }
    }
}
