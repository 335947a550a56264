/*
 * An exception that keeps an int code beside its message.
 */
package unnamed;

import android.util.Log;

/**
 * A consent failure with its code (3: a form cannot be loaded or shown) and message.
 */
public final class ConsentError extends Exception {
    public final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The error as a consent listener gets it.
     */
    public final ConsentError toFormError() {
        // Returns this same object, so the code and message reach the listener unchanged.
        return this;
    }

    public final void report() {
        // Logs a warning tagged Consent as the code, a colon, then the message; for code 3 the
        // line begins "3: ".
        Log.w("Consent", code + ": " + getMessage());
    }
}
