/*
 * Static helpers for building lists.
 */
package unnamed;

import java.util.Arrays;

/**
 * Shared list helpers.
 */
public final class ListSupport {
    /**
     * An immutable list of the first size elements, copied.
     */
    public static ImmutableArrayList fromArray(int size, Object[] elements) {
        // Arrays.copyOf pads with nulls when size is larger than the array, so fromArray(3, {a})
        // gives [a, null, null]; a negative size throws.
        return new ImmutableArrayList(Arrays.copyOf(elements, size));
    }
}
