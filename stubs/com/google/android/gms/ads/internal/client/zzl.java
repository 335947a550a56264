/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here): the ad request
 * as the SDK hands it to a mediation adapter. Nothing here reads its contents.
 */
package com.google.android.gms.ads.internal.client;

public final class zzl {
}
