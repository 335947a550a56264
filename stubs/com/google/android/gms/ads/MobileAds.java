/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds (an outside ad service, not rebuilt here).
 * initialize reports back at once; nothing is fetched and no adapter is started.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static InitializationStatus status;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        status = new InitializationStatus() {};
        if (listener != null) {
            listener.onInitializationComplete(status);
        }
    }

    /** Null until initialize has been called, as in the SDK. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
