/*
 * Stand-in for Facebook Audience Network's NativeAdListener (an outside ad service, not rebuilt
 * here).
 */
package com.facebook.ads;

/**
 * The SDK's listener also has onMediaDownloaded, onAdClicked and onLoggingImpression.
 */
public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
