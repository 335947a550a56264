/*
 * A click handler that only dismisses the dialog it holds, whatever the mode.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog: the hint's OK (mode 0) or a Cancel (mode 1).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
