/*
 * Holds the two settings of a multimap, the key-count hint and the per-key list factory, both
 * fixed at construction.
 */
package unnamed;

/**
 * Values grouped by key, each key's values in a list from listFactory; sizeHint is the expected
 * number of keys.
 */
public final class GroupedLists {
    public final SizeHint sizeHint;
    public final ListFactory listFactory;

    public GroupedLists(SizeHint sizeHint, ListFactory listFactory) {
        this.sizeHint = sizeHint;
        this.listFactory = listFactory;
    }
}
