/*
 * Stands in for an internal part of the ads SDK: ListProviders as AdServiceRegistry names it,
 * built by a SetBuilder.
 */
package unnamed;

import java.util.List;

public final class ProviderSet extends SetProvider {
    public ProviderSet(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }

    public static SetBuilder builder(int providers, int collectionProviders) {
        return new SetBuilder(providers, collectionProviders);
    }
}
