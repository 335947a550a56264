/*
 * Shows the view while the button is checked, and sets it to GONE while unchecked so that it takes
 * no layout space.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Mode 1: the timer's text shows only while the timer toggle is on.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final int mode;

    public ToggleListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        view.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
