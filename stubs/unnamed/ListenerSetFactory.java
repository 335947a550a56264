/*
 * Stands in for an internal part of the ads SDK: ListProviders under the name one graph file uses.
 */
package unnamed;

import java.util.List;

public final class ListenerSetFactory extends ListProviders {
    public static int sizeHint;

    public ListenerSetFactory(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}
