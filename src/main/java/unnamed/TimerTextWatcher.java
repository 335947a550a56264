/*
 * Watches the typed-minutes field of the sleep timer and shares the chosen minutes with
 * TimerOptionListener through an AtomicReference. Only afterTextChanged acts, and only on valid
 * input; it then also unchecks all four presets and turns the toggle on.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Typed minutes for the sleep timer: a positive whole number becomes the chosen minutes, turns the
 * timer on and clears the presets. Anything else leaves the choice as it was.
 */
public final class TimerTextWatcher implements TextWatcher {
    public final ToggleButton toggle;
    public final RadioButton ten;
    public final RadioButton twenty;
    public final RadioButton thirty;
    public final RadioButton sixty;
    public final AtomicReference minutes;
    public final EditText typed;

    public TimerTextWatcher(ToggleButton toggle, RadioButton ten, RadioButton twenty, RadioButton thirty, RadioButton sixty, AtomicReference minutes, EditText typed) {
        this.toggle = toggle;
        this.ten = ten;
        this.twenty = twenty;
        this.thirty = thirty;
        this.sixty = sixty;
        this.minutes = minutes;
        this.typed = typed;
    }

    /**
     * The two earlier callbacks stay empty; the value is read only after the edit has been
     * applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Trimming lets " 15 " count as 15.
        final String value = text.toString().trim();
        // One to six digits always fit in an int, so parseInt cannot throw here. Empty text,
        // signs, decimals and zero are rejected: "", "-5", "1.5" and "000" all return early.
        if (!value.matches("[0-9]{1,6}") || Integer.parseInt(value) == 0) {
            return;
        }
        // Parsing again drops leading zeros, so "007" is stored as "7".
        minutes.set(String.valueOf(Integer.parseInt(value)));
        ten.setChecked(false);
        twenty.setChecked(false);
        thirty.setChecked(false);
        sixty.setChecked(false);
        toggle.setChecked(true);
    }
}
