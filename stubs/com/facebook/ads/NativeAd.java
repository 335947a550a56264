/*
 * Stand-in for Facebook Audience Network's native ad (an outside ad service, not rebuilt here).
 */
package com.facebook.ads;

public class NativeAd {
}
