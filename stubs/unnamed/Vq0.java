/*
 * Stands in for an internal part of the ads SDK: ReadOnlyList as the screen graph (a leftover obfuscated name) names it.
 */
package unnamed;

import java.util.List;

public final class Vq0 extends ReadOnlyList {
    public Vq0(List items) {
        super(items);
    }

    public static UniqueSetBuilder n(int size) {
        return new UniqueSetBuilder(size);
    }
}
