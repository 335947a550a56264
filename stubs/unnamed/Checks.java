/*
 * Stands in for an internal part of the ads SDK: the null checks of its generated code. Requires
 * Nulls and NullChecks are this class under the names other graph files use.
 */
package unnamed;

public class Checks {
    public static ValueSource stateFactory;

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void notNull(Object value, Object message) {
        checkNotNull(value, message);
    }

    public static void checkNotNullResult(Object value) {
        checkNotNull(value);
    }
}
