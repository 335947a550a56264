/*
 * Holds the Facebook ads state for one activity: the placement ids read from SharedPreferences,
 * the loaded interstitial and the callback its listener reports to, and the native-ad list that
 * FacebookNativeListener fills. The handler posts to the main thread; it and interstitialAd are
 * static, so all instances share them.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The Facebook placement ids of the config ("fbBanner", "fbInter", "fbNative"), the native ads
 * loaded for the station list, the last interstitial and who is told about its load.
 */
public final class FacebookAds {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static InterstitialAd interstitialAd;
    /**
     * The Main activity.
     */
    public final Activity context;
    public final String bannerPlacementId;
    public final String interstitialId;
    public final String nativeId;
    /**
     * Loaded native ads, and a null for each that failed, until all asked for have answered.
     */
    public final ArrayList nativeAds = new ArrayList();
    public InterstitialCallback callback;

    public FacebookAds(Activity context, SharedPreferences prefs) {
        this.context = context;
        // A missing key yields an empty string, not null.
        bannerPlacementId = prefs.getString("fbBanner", "");
        interstitialId = prefs.getString("fbInter", "");
        nativeId = prefs.getString("fbNative", "");
    }
}
