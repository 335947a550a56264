/*
 * Stands in for an internal part of the ads SDK: collects the items of a ReadOnlyList.
 */
package unnamed;

import java.util.ArrayList;

public class ListBuilder {
    public final ArrayList items;

    public ListBuilder(int size) {
        this.items = new ArrayList(size);
    }

    public final void add(Object item) {
        items.add(item);
    }

    public final void addAll(Iterable more) {
        for (Object item : more) {
            items.add(item);
        }
    }

    public ReadOnlyList build() {
        return new ReadOnlyList(items);
    }
}
