/*
 * Several listeners append to the same shared list, so the size check passes in whichever listener
 * answers last, and the callback fires from there.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Watches one of count Facebook native-ad loads. Its ad, or a null when the load fails, goes into
 * FacebookAds.nativeAds; once all count have answered, the list goes to the callback, which
 * drops the nulls.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final FacebookAds facebook;
    public final int count;
    public final NativeAdsListener callback;
    public final NativeAd nativeAd;

    public FacebookNativeListener(FacebookAds facebook, int count, NativeAdsListener callback, NativeAd nativeAd) {
        this.facebook = facebook;
        this.count = count;
        this.callback = callback;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Adds the NativeAd given at construction rather than the Ad argument.
        answer(nativeAd);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        answer(null);
    }

    public final void answer(NativeAd result) {
        facebook.nativeAds.add(result);
        // With count 3, two loads and one failure give [ad, ad, null] and trigger the callback;
        // nothing here clears the list afterwards.
        if (facebook.nativeAds.size() == count) {
            callback.onNativeAdsLoaded(facebook.nativeAds, true);
        }
    }
}
