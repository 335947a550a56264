/*
 * Stand-in for the Google Mobile Ads SDK's native ad (an outside ad service, not rebuilt here).
 * The stand-in AdLoader makes these with plain placeholder texts. The fields are transient, so
 * Gson, which reflects over StationsModel's fields, never reads them.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final transient String headline;
    private final transient String body;
    private final transient String callToAction;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
