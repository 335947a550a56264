/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (an outside ad service, not rebuilt here).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK's AdListener also has onAdLoaded, onAdOpened, onAdClosed, onAdClicked and
     * onAdImpression.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
