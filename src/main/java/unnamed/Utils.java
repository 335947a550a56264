package unnamed;

/**
 * Precondition checks: a false state throws IllegalStateException, a false argument throws
 * IllegalArgumentException.
 */
public final class Utils {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
