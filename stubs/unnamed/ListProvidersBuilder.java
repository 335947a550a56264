/*
 * Stands in for an internal part of the ads SDK: collects the providers of one ListProviders,
 * single providers with add and providers of collections with addAll.
 */
package unnamed;

import java.util.ArrayList;

public class ListProvidersBuilder {
    public final ArrayList providers;
    public final ArrayList collectionProviders;

    public ListProvidersBuilder(int providers, int collectionProviders) {
        this.providers = new ArrayList(providers);
        this.collectionProviders = new ArrayList(collectionProviders);
    }

    public final void add(Object provider) {
        providers.add(provider);
    }

    public final void addAll(Object collectionProvider) {
        collectionProviders.add(collectionProvider);
    }

    public ListProviders build() {
        return new ListProviders(providers, collectionProviders);
    }
}
