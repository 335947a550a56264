/*
 * Stands in for an internal part of the ads SDK: SetBuilder as AppOpenAdComponent names it.
 */
package unnamed;

public final class ProviderListBuilder extends SetBuilder {
    public ProviderListBuilder(int providers, int collectionProviders) {
        super(providers, collectionProviders);
    }
}
