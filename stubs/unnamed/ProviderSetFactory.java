/*
 * Stands in for an internal part of the ads SDK: ListProviders under the name one graph file uses.
 */
package unnamed;

import java.util.List;

public final class ProviderSetFactory extends ListProviders {
    public static int defaultSize;

    public ProviderSetFactory(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}
