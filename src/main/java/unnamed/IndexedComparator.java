/*
 * Compares strings with String.CASE_INSENSITIVE_ORDER whatever the mode; anything that is not a
 * String throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Mode 16 orders texts alphabetically, ignoring case.
 */
public final class IndexedComparator implements Comparator {
    public final int mode;

    public IndexedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // For example, "apple" sorts before "Banana".
        return String.CASE_INSENSITIVE_ORDER.compare((String) first, (String) second);
    }
}
