/*
 * Makes a relative layout's width follow its height, for a grid ad cell.
 */
package ixtetra.google.android.ads.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutGridAd extends RelativeLayout {
    public RelativeLayoutGridAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The width is derived from the height spec
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height of 100 gives a width spec of 340 with the height's mode, and the given width
        // spec is ignored.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * 3 + 40, MeasureSpec.getMode(heightMeasureSpec)), heightMeasureSpec);
    }
}
