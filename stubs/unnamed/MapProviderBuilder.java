/*
 * Stands in for an internal part of the ads SDK: fills a ProviderMap one named provider at a time.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapProviderBuilder {
    public final LinkedHashMap providers;

    public MapProviderBuilder(int size) {
        this.providers = new LinkedHashMap(size);
    }

    public final void put(Object key, Object provider) {
        providers.put(key, provider);
    }

    public final ProviderMap build() {
        return new ProviderMap(providers);
    }
}
