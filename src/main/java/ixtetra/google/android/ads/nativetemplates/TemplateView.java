/*
 * Inflates its content layout into itself, finds the headline, body and call-to-action views, and
 * registers them with the NativeAdView once, in the constructor. setNativeAd then copies the ad's
 * three texts into those views and binds the ad.
 */
package ixtetra.google.android.ads.nativetemplates;

import ixtetra.radio.fm.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a Google native ad in the station list: its headline, body and call-to-action button,
 * inside the NativeAdView the ad is bound to.
 */
public class TemplateView extends FrameLayout {
    public final NativeAdView adView;
    public final TextView headline;
    public final TextView body;
    public final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_view_content, this);
        adView = findViewById(R.id.template_ad_view);
        headline = findViewById(R.id.template_headline);
        body = findViewById(R.id.template_body);
        callToAction = findViewById(R.id.template_call_to_action);
        // The asset views are registered before any ad is bound, so the NativeAdView already knows
        // which view shows which asset when setNativeAd runs.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
    }

    public final void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Binding comes after the texts are set, so the views already show this ad's content when
        // the NativeAdView takes it.
        adView.setNativeAd(nativeAd);
    }
}
