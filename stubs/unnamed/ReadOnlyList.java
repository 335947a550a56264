/*
 * Stands in for an internal part of the ads SDK: a list that can no longer change, as its graphs
 * hand out the listener sets they build. FrozenSet is this class under another name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ReadOnlyList {
    public final List items;

    public ReadOnlyList(List items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static ListBuilder builder(int size) {
        return new ListBuilder(size);
    }
}
