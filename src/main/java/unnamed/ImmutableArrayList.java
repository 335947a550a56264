/*
 * A read-only list backed directly by its array; AbstractList makes add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list that cannot be changed, over an array; EMPTY holds nothing.
 */
public final class ImmutableArrayList extends AbstractList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);
    public final Object[] elements;

    public ImmutableArrayList(Object[] elements) {
        // The array is stored without a copy, so whoever holds it can still change the elements.
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        return elements[index];
    }

    @Override
    public final int size() {
        return elements.length;
    }
}
