package unnamed;

/**
 * Makes the list of values for each key of a GroupedLists.
 */
public final class ListFactory {
}
