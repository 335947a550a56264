/*
 * Registered as the AdListener of a native request; only the failure event is handled.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Watches an AdMob native-ad request of count ads. When it fails, the ads that did load are
 * handed to the callback.
 */
public final class AdmobNativeListener extends AdListener {
    public final AdmobAds admob;
    public final int count;
    public final NativeAdsListener callback;

    public AdmobNativeListener(AdmobAds admob, int count, NativeAdsListener callback) {
        this.admob = admob;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Reports false together with AdmobAds.nativeAds itself, which holds whatever ads arrived
        // before the failure and may be empty.
        callback.onNativeAdsLoaded(admob.nativeAds, false);
    }
}
