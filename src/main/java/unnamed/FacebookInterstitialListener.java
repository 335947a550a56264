/*
 * Turns Facebook's interstitial callbacks into a boolean result: a successful load reports true
 * and any error reports false.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook's interstitial load result, passed to the FacebookAds' current callback.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookAds facebook;

    public FacebookInterstitialListener(FacebookAds facebook) {
        this.facebook = facebook;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Reads facebook.callback at the moment of the call, so it must be set before the load
        // answers; a null callback throws.
        facebook.callback.onInterstitialResult(true);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        facebook.callback.onInterstitialResult(false);
    }
}
