/*
 * Stand-in for Facebook Audience Network's banner AdView (an outside ad service, not rebuilt
 * here). loadAd answers later on the main looper by showing a plain banner with the word "Ad", as
 * high as the ad size.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import standin.AdPlaceholders;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    /**
     * placementId is ignored in this stub; the Audience Network SDK requests the ad for that
     * placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            addView(AdPlaceholders.banner(getContext(), adSize.getHeight()));
        });
    }
}
