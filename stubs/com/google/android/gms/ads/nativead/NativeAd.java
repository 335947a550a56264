/*
 * Stand-in for the Google Mobile Ads SDK's native ad (an outside ad service, not rebuilt here).
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
