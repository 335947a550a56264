/*
 * Click handler for one sleep timer preset. It writes the preset's minutes into the
 * AtomicReference that TimerTextWatcher also writes, unchecks the three other preset buttons,
 * switches the toggle on and shows the stop time.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A preset of the sleep timer (mode 0 to 3: 10, 20, 30 or 60 minutes): it becomes the chosen
 * minutes and turns the timer on; the other presets and a typed number are cleared, and the text
 * shows when playback would stop.
 */
public final class TimerOptionListener implements View.OnClickListener {
    /**
     * Indexed by mode, so mode 2 gives "30"; mode must lie between 0 and 3.
     */
    public static final String[] MINUTES = {"10", "20", "30", "60"};
    public final AtomicReference minutes;
    public final ToggleButton toggle;
    public final RadioButton first;
    public final RadioButton second;
    public final RadioButton third;
    public final EditText typed;
    public final TextView time;
    public final int mode;

    public TimerOptionListener(AtomicReference minutes, ToggleButton toggle, RadioButton first, RadioButton second, RadioButton third, EditText typed, TextView time, int mode) {
        this.minutes = minutes;
        this.toggle = toggle;
        this.first = first;
        this.second = second;
        this.third = third;
        this.typed = typed;
        this.time = time;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The typed text is cleared before the preset is stored, so the preset is the last value
        // written to minutes.
        typed.setText("");
        minutes.set(MINUTES[mode]);
        first.setChecked(false);
        second.setChecked(false);
        third.setChecked(false);
        toggle.setChecked(true);
        // The same minutes string that was just stored feeds the stop time, so the shown time
        // matches the choice.
        time.setText(MainHandler.formatTimerText(System.currentTimeMillis(), MINUTES[mode]));
    }
}
