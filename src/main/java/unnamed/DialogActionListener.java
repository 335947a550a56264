/*
 * Handles the confirm button of two dialogs, with the mode fixed by whichever constructor is used.
 * Mode 0 applies a timer choice: it reads the toggle and the minutes held in an AtomicReference,
 * writes countdown_remaining, start_time and timer_is_on through PrefsHelper, and switches the
 * clock icon. Mode 1 checks a file name typed into an EditText against the activity's external
 * files folder and passes it to a result listener. The generic fields hold different types in each
 * mode, so each branch casts them back.
 */
package unnamed;

import ixtetra.radio.fm.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

public final class DialogActionListener
    implements View.OnClickListener {
  public final int mode;
  public final TextView inputView;
  public final Object target;
  public final Object extra;
  public final Object listener;
  public final Dialog dialog;

  /**
   * Mode 1: the extension .mp3 is fixed here and appended only when checking for an existing file.
   */
  public DialogActionListener(EditText nameInput, Activity activity, MainActivityCallback callback, Dialog dialog) {
    mode = 1;
    inputView = nameInput;
    target = activity;
    extra = ".mp3";
    listener = callback;
    this.dialog = dialog;
  }

  /**
   * Mode 0: minutes holds the chosen countdown as a string of whole minutes.
   */
  public DialogActionListener(ToggleButton toggle, AtomicReference minutes, PrefsHelper prefsHelper, ImageView icon, Dialog dialog) {
    mode = 0;
    inputView = toggle;
    target = minutes;
    extra = prefsHelper;
    listener = icon;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        if (((ToggleButton) inputView).isChecked()) {
          // The timer restarts when it was off, or when the chosen minutes differ, ignoring case,
          // from the stored countdown. Picking the same value for a running timer leaves
          // start_time and the icon as they are, but still dismisses.
          if (!((PrefsHelper) extra).preferences.getBoolean("timer_is_on", false) || !(((String) ((AtomicReference) (target)).get()).equalsIgnoreCase(((PrefsHelper) extra).preferences.getString("countdown_remaining", "")))) {
            // Integer.parseInt throws NumberFormatException for a non-numeric choice, before any
            // preference is written.
            Calendar.getInstance().add(Calendar.MINUTE, Integer.parseInt((String) ((AtomicReference) (target)).get()));
            ((PrefsHelper) extra).putString("countdown_remaining", (String) ((AtomicReference) (target)).get());
            // The start time is System.currentTimeMillis(), stored beside countdown_remaining.
            long i = System.currentTimeMillis();
            ((PrefsHelper) extra).editor.putLong("start_time", i).apply();
            ((PrefsHelper) extra).putBoolean("timer_is_on", true);
            ((ImageView) listener).setImageResource(R.drawable.ic_clock_yellow);
          }
        } else {
          ((PrefsHelper) extra).putBoolean("timer_is_on", false);
          ((ImageView) listener).setImageResource(R.drawable.ic_clock);
        }
        // Both the on and the off paths dismiss the dialog.
        dialog.dismiss();
        break;
      }
      default: {
        String name = ((EditText) inputView).getText().toString();
        // An empty name does nothing and leaves the dialog open; a name of only spaces passes this
        // check.
        if (!name.equals("")) {
          String fileName = name + ((String) extra);
          // For input song the file checked is song.mp3 in the files subdirectory of the
          // activity's external files directory. If it exists, a ContextTask with the message is
          // posted to the main handler and the dialog stays open; otherwise the listener gets the
          // name without the extension.
          if ((new File(((Activity) target).getExternalFilesDir("files"), fileName)).exists()) {
            MainHandler.handler.post(new ContextTask((Activity) target, 26, "File exists"));
          } else {
            ((StringResultListener) listener).onResult(name);
            dialog.dismiss();
          }
        }
        break;
      }
    }
  }
}
