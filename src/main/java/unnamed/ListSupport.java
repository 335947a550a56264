package unnamed;

/**
 * Shared list constants.
 */
public final class ListSupport {
    public static final EmptyIterator EMPTY_ITERATOR = new EmptyIterator();
}
