/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (an outside ad service, not rebuilt
 * here). load answers later on the main looper with a placeholder ad; show presents a plain
 * full-screen page with the word "Ad" and a close button, kept in dialog.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import standin.AdPlaceholders;

public class InterstitialAd {
    /**
     * The page shown by show; null while the ad has not been shown.
     */
    public Dialog dialog;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never calls onAdFailedToLoad here; the SDK can report a LoadAdError.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        dialog = AdPlaceholders.interstitial(activity);
    }
}
