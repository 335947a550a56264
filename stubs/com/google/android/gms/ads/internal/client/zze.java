/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here): the error a
 * failed ad load reports. Nothing here reads its contents.
 */
package com.google.android.gms.ads.internal.client;

public final class zze {
}
