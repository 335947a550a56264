/*
 * Stand-in for Facebook Audience Network's MediaView (an outside ad service, not rebuilt here):
 * the place for a native ad's image or icon. The placeholder ads have none, so it stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
