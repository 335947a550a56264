/*
 * Stands in for an internal part of the ads SDK: the providers that make up one set in its
 * dependency graphs, single providers and providers of collections. SetProvider, ProviderSet,
 * ListenerSetFactory and ProviderSetFactory are this class under the other graph files' names.
 */
package unnamed;

import java.util.List;

public class ListProviders {
    public static int initialCount;
    public static int UNSET;
    public static int DEFAULT_SIZE;
    public final List providers;
    public final List collectionProviders;

    public ListProviders(List providers, List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static ListProvidersBuilder builder(int providers, int collectionProviders) {
        return new ListProvidersBuilder(providers, collectionProviders);
    }
}
