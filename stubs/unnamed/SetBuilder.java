/*
 * Stands in for an internal part of the ads SDK: ListProvidersBuilder as ServiceComponent and
 * AdServiceRegistry name it.
 */
package unnamed;

public class SetBuilder extends ListProvidersBuilder {
    public SetBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }

    public final void addCollection(Object collectionProvider) {
        addAll(collectionProvider);
    }

    @Override
    public ProviderSet build() {
        return new ProviderSet(providers, collectionProviders);
    }
}
