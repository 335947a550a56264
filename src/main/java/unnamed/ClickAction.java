/*
 * Opens the address stored under update_url through Main.openUrl when the dialog's button is
 * clicked; with nothing stored, it passes the default string to openUrl.
 */
package unnamed;

import ixtetra.radio.fm.ui.Activities.Main;

import android.view.View;

/**
 * Mode 2 is the update dialog's OK: it opens the stored update address.
 */
public final class ClickAction implements View.OnClickListener {
    public final Main main;
    public final int mode;
    public final PrefsHelper prefs;

    public ClickAction(Main main, int mode, PrefsHelper prefs) {
        this.main = main;
        this.mode = mode;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        main.openUrl(prefs.preferences.getString("update_url", ""));
    }
}
