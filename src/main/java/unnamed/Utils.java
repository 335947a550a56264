/*
 * Static helpers: a lookup of a child view by id, and three checks that throw on a false condition
 * or a negative value and otherwise return quietly.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup and precondition checks: a false state throws IllegalStateException, a false argument or a negative
 * count throws IllegalArgumentException.
 */
public final class Utils {
    /**
     * Looks the id up below each child of root; root itself is not matched. Null when absent.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup group = (ViewGroup) root;
        // Each child's subtree is searched in child order and the first hit is returned, so with
        // duplicate ids the earliest child wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            final View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            // The message names the value: checkNonNegative(-3, "count") reports "count cannot be
            // negative but was: -3".
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // Returning the value lets a caller check and assign in one expression.
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
