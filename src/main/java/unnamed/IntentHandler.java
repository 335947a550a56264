/*
 * A callback type for code that reacts to an Intent.
 */
package unnamed;

import android.content.Intent;

/**
 * Handles an incoming Intent.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
