/*
 * A single method that takes a Context and returns the value as text.
 */
package unnamed;

import android.content.Context;

/**
 * Reads one value, such as a version, from a Context.
 */
public interface ContextValueExtractor {
    String extract(Context context);
}
