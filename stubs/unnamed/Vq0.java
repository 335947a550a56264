/*
 * Stands in for an internal part of the ads SDK (a leftover obfuscated name): ReadOnlyList as
 * ScreenComponent names it.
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
