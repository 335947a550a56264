package unnamed;

import java.util.Arrays;

/**
 * Shared list constants.
 */
public final class ListSupport {
    public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();

    /**
     * An immutable list of the first size elements, copied.
     */
    public static ImmutableArrayList fromArray(int size, Object[] elements) {
        return new ImmutableArrayList(Arrays.copyOf(elements, size));
    }
}
