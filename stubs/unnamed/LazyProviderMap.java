/*
 * Stands in for an internal part of the ads SDK: a ProviderMap whose values are handed out as
 * providers rather than resolved.
 */
package unnamed;

import java.util.AbstractMap;

public final class LazyProviderMap extends ProviderMap {
    public LazyProviderMap(AbstractMap providers) {
        super(providers);
    }
}
