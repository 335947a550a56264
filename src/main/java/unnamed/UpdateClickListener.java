/*
 * Click handler for a confirm dialog's OK button that runs the given action and then dismisses the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Mode 0: OK in a confirm dialog runs the action, then closes the dialog.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final Runnable action;
    public final int mode;
    public final Dialog dialog;

    public UpdateClickListener(Runnable action, int mode, Dialog dialog) {
        this.action = action;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action runs before dismiss, so it runs while the dialog is still showing.
        action.run();
        dialog.dismiss();
    }
}
