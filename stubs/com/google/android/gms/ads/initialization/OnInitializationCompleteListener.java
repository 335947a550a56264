/*
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (an outside ad service).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
