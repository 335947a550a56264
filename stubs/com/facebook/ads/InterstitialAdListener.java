/*
 * Stand-in for Facebook Audience Network's InterstitialAdListener (an outside ad service, not
 * rebuilt here).
 */
package com.facebook.ads;

/**
 * The SDK's listener also has display, dismiss, click and impression callbacks; this stub has only
 * these two.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
