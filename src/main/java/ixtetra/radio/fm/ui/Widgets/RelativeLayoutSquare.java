/*
 * Measures once to learn its width, then measures again with that width as an exact size on both
 * axes.
 */
package ixtetra.radio.fm.ui.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the grid tile (view_radio_row) that holds the logo and the name. It is
 * square: its height follows its measured width.
 */
public class RelativeLayoutSquare extends RelativeLayout {
    public RelativeLayoutSquare(Context context) {
        super(context);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The children are measured a second time, against a height exactly equal to the width
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The second pass is needed because setMeasuredDimension alone would leave the children
        // sized for the first height; for example, width 240 yields EXACTLY 240 for both specs and
        // a 240 by 240 layout.
        int side = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        super.onMeasure(side, side);
    }
}
