/*
 * Combines values through Arrays.hashCode, so their order matters and a null counts as 0.
 */
package unnamed;

import java.util.Arrays;

/**
 * One hash code over several values, in order.
 */
public final class HashUtil {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
