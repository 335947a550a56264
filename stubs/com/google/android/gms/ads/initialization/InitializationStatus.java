/*
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus (an outside ad service).
 */
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
