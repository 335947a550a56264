/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView (an outside ad service, not rebuilt
 * here). loadAd answers later on the main looper by showing a plain banner with the word "Ad",
 * as high as the ad size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import standin.AdPlaceholders;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Kept but never used to fetch anything, unlike the SDK.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(AdPlaceholders.banner(getContext(), adSize.getHeight()));
        });
    }
}
