/*
 * Stand-in for Facebook Audience Network's AdOptionsView (an outside ad service, not rebuilt
 * here): the ad-choices mark on a native ad, here a plain "i".
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("i");
    }
}
