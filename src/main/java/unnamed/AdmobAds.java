/*
 * Reads the three AdMob ids from the given prefs once; a missing key yields the empty default
 * rather than null.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * The AdMob ids of the config ("adBanner", "adInter", "adNative"), the native ads loaded for the
 * station list, and the last loaded interstitial.
 */
public final class AdmobAds {
    /**
     * Both statics are shared by every AdmobAds instance. Creating a new one leaves interstitialAd
     * as it was, and the handler is always bound to the main thread's looper.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static InterstitialAd interstitialAd;
    /**
     * The Main activity.
     */
    public final Activity context;
    public final String bannerUnitId;
    public final String interstitialId;
    public final String nativeId;
    /**
     * Filled by AdmobNativeLoadedListener; the listeners hand this same list, not a copy, to their
     * NativeAdsListener callback.
     */
    public final ArrayList nativeAds = new ArrayList();

    public AdmobAds(Activity context, SharedPreferences prefs) {
        this.context = context;
        bannerUnitId = prefs.getString("adBanner", "");
        interstitialId = prefs.getString("adInter", "");
        nativeId = prefs.getString("adNative", "");
    }
}
