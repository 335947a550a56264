/*
 * Stands in for an internal part of the ads SDK: ReadOnlyList as the request graphs name it.
 */
package unnamed;

import java.util.List;

public final class FrozenSet extends ReadOnlyList {
    public FrozenSet(List items) {
        super(items);
    }

    public static FrozenSetBuilder builder(int size) {
        return new FrozenSetBuilder(size);
    }
}
