/*
 * Stand-in for Facebook Audience Network's InterstitialAd (an outside ad service, not rebuilt
 * here). loadAd answers later on the main looper: the ad is loaded and the listener told. show
 * presents a plain full-screen page with the word "Ad" and a close button, kept in dialog, and
 * uses the ad up, so it is no longer loaded.
 */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdPlaceholders;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private boolean loaded;
    /**
     * The page shown by show; null while the ad has not been shown.
     */
    public Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Every load succeeds here, whereas the Audience Network SDK can report a failed load to
     * onError.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * False, showing nothing, when no ad is loaded.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        dialog = AdPlaceholders.interstitial(context);
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
