/*
 * Each loaded ad is appended to the shared list on AdmobAds, and the callback fires with true when
 * the list size equals count.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Collects the ads of an AdMob native-ad request in AdmobAds.nativeAds. Once count are in, the
 * list goes to the callback.
 */
public final class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdmobAds admob;
    public final int count;
    public final NativeAdsListener callback;

    public AdmobNativeLoadedListener(AdmobAds admob, int count, NativeAdsListener callback) {
        this.admob = admob;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        admob.nativeAds.add(ad);
        // The test is exact equality, so it fires once: with count 3 the third ad triggers it and
        // a fourth does not, and a count of 0 or less never triggers it.
        if (admob.nativeAds.size() == count) {
            callback.onNativeAdsLoaded(admob.nativeAds, true);
        }
    }
}
