/*
 * Stand-in for Facebook Audience Network's native ad (an outside ad service, not rebuilt here).
 * It keeps the view it is registered on, until unregistered. The instance fields are transient,
 * so Gson, which reflects over StationsModel's fields, never reads them.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    /**
     * The view the ad is registered on; null when unregistered.
     */
    public transient View registeredView;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Only stores the view here; the SDK also sets up click handling and impression logging on the
     * given views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }
}
