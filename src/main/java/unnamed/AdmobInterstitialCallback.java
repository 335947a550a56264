/*
 * Reduces AdMob's two load outcomes to one boolean for InterstitialCallback.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob's interstitial load result: a loaded ad becomes AdmobAds.interstitialAd, the one shown
 * next. Either way the result goes to the callback.
 */
public final class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    public final InterstitialCallback callback;

    public AdmobInterstitialCallback(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The ad is stored before the callback fires, so the callback can already read
        // AdmobAds.interstitialAd. Because the field is static, a later load replaces it.
        AdmobAds.interstitialAd = ad;
        callback.onInterstitialResult(true);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failure does not clear AdmobAds.interstitialAd, so an ad stored by an earlier load
        // stays there.
        callback.onInterstitialResult(false);
    }
}
