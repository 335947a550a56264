/*
 * Lets ImageView measure normally, then forces the measured height to the measured width, so the
 * view is always square.
 */
package ixtetra.radio.fm.ui.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView of the grid tile (view_radio_row) that shows the station logo. It is square: its
 * height follows its measured width.
 */
public class ImageViewSquare extends ImageView {
    public ImageViewSquare(Context context) {
        super(context);
    }

    public ImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The height is replaced by the measured width
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so getMeasuredWidth holds this pass's width; for example, a width of
        // 180 gives 180 by 180, whatever the height spec allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
