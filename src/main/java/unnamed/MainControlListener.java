/*
 * Handles taps on the main screen's controls, with the action code fixed at construction choosing
 * one branch of onClick. Each branch reads and changes fields of the shared Main activity, some of
 * them static, such as the play/pause button and the recording flag. Branches toggle search mode,
 * playback, the list layout and the row theme, or show favorites, and others open dialogs for
 * recording names, the sleep timer and the options menu. The dialogs get small listener objects
 * that hold the views and shared values they need once the user answers.
 */
package unnamed;

import ixtetra.radio.fm.R;
import ixtetra.radio.fm.Services.RadioNotification;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The same class serves every control, and the action code alone tells the instances apart.
 */
public final class MainControlListener implements View.OnClickListener {

    /**
     * The switch handles 0 through 8, and any other value falls through to the options popup menu.
     */
    public final int action;// 1: onSearchClick 2: back 3: onPlayPauseClick 5: onRecordClick

    public final Main activity;

    public MainControlListener(Main activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Shows the activity's prepared options popup, and does nothing if it has not been
            // built yet.
            case 0:
                Main context12 = activity;
                if (context12.optionsPopup != null) {
                    context12.optionsPopup.show();
                }
                break;
            case 1:
                // The search bar takes the title bar's place.
                activity.searchLayout.setVisibility(View.VISIBLE);
                activity.titleLayout.setVisibility(View.GONE);
                activity.searchEdit.requestFocus();
                activity.inputMethodManager.showSoftInput(activity.searchEdit, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Undoes case 1: the title returns and the keyboard is toggled, reversing the
            // showSoftInput call made when search opened.
            case 2:
                activity.searchLayout.setVisibility(View.GONE);
                activity.titleLayout.setVisibility(View.VISIBLE);
                activity.searchEdit.clearFocus();
                activity.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                break;
            case 3:
                Main context = activity;
                // With a player, this flips playback, and the icon shows the next action: ic_play
                // after pausing, ic_pause after resuming.
                if (context.player != null) {
                    if (context.player.isPlaying()) {
                        context.player.setPlaying(false);
                        Main.playPauseButton.setImageResource(R.drawable.ic_play);
                    } else {
                        context.player.setPlaying(true);
                        Main.playPauseButton.setImageResource(R.drawable.ic_pause);
                    }
                } else if (context.stationModel != null) {
                    context.playStream(context.stationModel.getUrl());
                    context.serviceIntent = new Intent(context, RadioNotification.class);
                    context.serviceIntent.putExtra("model", new Gson().toJson(context.stationModel));
                    context.startService(context.serviceIntent);
                }
                break;
            case 4:
                Main main = activity;
                // Favorites are stored as JSON text under "list", and the "[]" default yields an
                // empty list when nothing has been saved.
                List favoriteStations = MainHandler.parseStations(main.favoritesPrefs.preferences.getString("list", "[]"));
                // A null or empty result shows a hint dialog instead of replacing the grid.
                if (favoriteStations == null || favoriteStations.size() < 1) {
                    Dialog dialog = new Dialog(main);
                    // Android requires this before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = main.getLayoutInflater().inflate(R.layout.set_favorites, null);
                    TextView tx = view.findViewById(R.id.message);
                    tx.setText(R.string.press_and_hold_on_radio_station_to_add_remove_it_to_from_favorites);
                    Button okay = view.findViewById(R.id.ok);
                    dialog.setContentView(view);
                    okay.setOnClickListener(new DialogClickListener(dialog, 0));
                    dialog.show();
                } else {
                    // The favorites replace the shown stations before the grid redraws, so the
                    // grid now lists only favorites.
                    main.showNativeAds = true;
                    main.stations = favoriteStations;
                    main.refreshStationGrid();
                }
                break;
            case 5:
                Main context7 = activity;
                // There are three outcomes. When playing and not recording, a naming dialog opens.
                // When recording, it stops. In any other case, a message is posted through the
                // handler.
                if (context7.player != null && context7.player.isPlaying() && !Main.isRecording) {
                    // The callback is built first so it can go to the OK listener with the name
                    // field and the dialog.
                    MainActivityCallback startRecordying = new MainActivityCallback(context7, 0);
                    Dialog dialog = new Dialog(activity);
                    Button okay;
                    Button cancel;
                    EditText nameEdt;
                    View ll = activity.getLayoutInflater().inflate(R.layout.set_record_name, null);
                    nameEdt = ll.findViewById(R.id.record_name);
                    // The dialog needs this call before setContentView, as in case 4.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    okay = ll.findViewById(R.id.ok);
                    cancel = ll.findViewById(R.id.cancel);
                    dialog.setContentView(ll);
                    okay.setOnClickListener(new DialogActionListener(nameEdt, context7, startRecordying, dialog));
                    cancel.setOnClickListener(new DialogClickListener(dialog, 1));
                    dialog.show();
                } else if (Main.isRecording) {
                    context7.stopRecording();
                } else {
                    // Posted through MainHandler's handler rather than shown directly, with 26 as
                    // the task code.
                    MainHandler.handler.post(new ContextTask(context7, 26, "play a radio to start recording"));
                }
                break;
            case 6:
                PrefsHelper prefs2 = activity.prefs;
                ImageView timer = activity.clockButton;
                // The saved countdown choice is a string, "-1" when unset, and it is wrapped in an
                // AtomicReference so every listener below receives the same holder.
                AtomicReference timerStatus = new AtomicReference<>(prefs2.preferences.getString("countdown_remaining", "-1"));
                SharedPreferences preferences = prefs2.preferences;
                // The start time reads -1 when no timer was started.
                AtomicReference startingTime = new AtomicReference(Long.valueOf(preferences.getLong("start_time", -1L)));
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be closed by Back or an outside tap.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.view_timer);
                RadioButton btnT= (RadioButton) dialog.findViewById(R.id.rab10);
                RadioButton btnH= (RadioButton) dialog.findViewById(R.id.rab20);
                RadioButton btnMxT= (RadioButton) dialog.findViewById(R.id.rab30);
                RadioButton btnMxH= (RadioButton) dialog.findViewById(R.id.rab60);
                Button btnRep= (Button) dialog.findViewById(R.id.btn_ok);
                ToggleButton timerTg= (ToggleButton) dialog.findViewById(R.id.tog_timer);
                TextView txtTime= (TextView) dialog.findViewById(R.id.txt_time);
                EditText edtEdit= (EditText) dialog.findViewById(R.id.edt_edit);
                // Restore saved values of the timerTg
                boolean savedToggleState = preferences.getBoolean("timer_is_on",false);
                timerTg.setChecked(savedToggleState);
                // The remaining-time text is visible only while the saved toggle state is on.
                if (timerTg.isChecked()) {
                    txtTime.setVisibility(View.VISIBLE);
                } else {
                    txtTime.setVisibility(View.GONE);
                }
                txtTime.setText(MainHandler.formatTimerText((Long) startingTime.get(), (String) timerStatus.get()));

                // A radio button is checked only if the saved value is exactly its preset: "10",
                // "20", "30" or "60".
                if (timerStatus.get().equals("10")) {
                    btnT.setChecked(true);
                } else {
                    btnT.setChecked(false);
                }
                if (timerStatus.get().equals("20")) {
                    btnH.setChecked(true);
                } else {
                    btnH.setChecked(false);
                }
                if (timerStatus.get().equals("30")) {
                    btnMxT.setChecked(true);
                } else {
                    btnMxT.setChecked(false);
                }
                if (timerStatus.get().equals("60")) {
                    btnMxH.setChecked(true);
                } else {
                    btnMxH.setChecked(false);
                }
                // Any other value counts as custom and fills the edit field. For example, "45"
                // appears in edtEdit with no radio checked, while "" or "-1" leave the field
                // empty.
                if (timerStatus.get().equals("") || timerStatus.get().equals("-1") || timerStatus.get().equals("10") || timerStatus.get().equals("20") || timerStatus.get().equals("30") || timerStatus.get().equals("60")) {
                } else {
                    edtEdit.setText((CharSequence) timerStatus.get());
                }
                // Each option listener gets the shared status, the toggle, the other three radio
                // buttons, the edit field, the time text and its own index from 0 to 3.
                btnT.setOnClickListener(new TimerOptionListener(timerStatus, timerTg, btnMxH, btnMxT, btnH, edtEdit, txtTime, 0));
                btnH.setOnClickListener(new TimerOptionListener(timerStatus, timerTg, btnT, btnMxT, btnMxH, edtEdit, txtTime, 1));
                btnMxT.setOnClickListener(new TimerOptionListener(timerStatus, timerTg, btnT, btnMxH, btnH, edtEdit, txtTime, 2));
                btnMxH.setOnClickListener(new TimerOptionListener(timerStatus, timerTg, btnT, btnMxT, btnH, edtEdit, txtTime, 3));
                timerTg.setOnCheckedChangeListener(new ToggleListener(txtTime, 1));
                edtEdit.addTextChangedListener(new TimerTextWatcher(timerTg, btnT, btnH, btnMxT, btnMxH, timerStatus, edtEdit));
                // OK gets the toggle, the shared status, the preferences and the clock button, so
                // the dialog's result can be stored and reflected there.
                btnRep.setOnClickListener(new DialogActionListener(timerTg, timerStatus, prefs2,timer, dialog));
                dialog.show();
                break;
            case 7:
                Main context11 = activity;
                // This switches between 4 columns and 1: 4 becomes 1, 1 becomes 4, and any other
                // value becomes 4.
                context11.spanCount = context11.spanCount == 4 ? 1 : 4;
                // The list is rebuilt before the redraw so the grid uses the new span count.
                context11.stations = MainHandler.rebuildList(context11.stations);
                context11.refreshStationGrid();
                break;
            case 8:
                Main context10 = activity;
                context10.stations = MainHandler.rebuildList(context10.stations);
                Main context3 = activity;
                // The row background flips between black and white, and any other value becomes
                // black. The theme icon then shows ic_day for black rows and ic_night otherwise.
                context3.rowBackground = context3.rowBackground == R.drawable.btn_black_big ? R.drawable.btn_white_big : R.drawable.btn_black_big;
                activity.themeButton.setBackground(DrawableLoader.getDrawable(activity.getResources(), activity.rowBackground == R.drawable.btn_black_big ? R.drawable.ic_day : R.drawable.ic_night, null));
                activity.refreshStationGrid();
                break;
            default:
                Main context16 = activity;
                // The menu is anchored to optionsButton, and its items use ids 0, 1, 4, 5 and 6,
                // which MenuItemListener receives when an item is picked.
                PopupMenu popup = new PopupMenu(context16, context16.optionsButton);
                Menu menu = popup.getMenu();
                menu.clear();
                menu.add(0, 0, 0, "Official Website");
                menu.add(0, 1, 0, "Contact Us");
                menu.add(0, 4, 0, "Report");
                menu.add(0, 5, 0, "Add Station");
                menu.add(0, 6, 0, "Share");
                popup.setOnMenuItemClickListener(new MenuItemListener(context16, 0));
                popup.show();
        }
    }
}
