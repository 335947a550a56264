/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the SDK's log; messages go to the Android log under the tag Ads.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
