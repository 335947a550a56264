/*
 * Stands in for an internal part of the ads SDK: providers kept under keys (renderer names, setting
 * names, signal types), as its service graphs build them. The size constants are the hints the
 * graphs read before they fill a map.
 */
package unnamed;

import java.util.AbstractMap;

public class ProviderMap {
    public static int DEFAULT_SIZE;
    public static int ENTRY_COUNT;
    public static int SIZE;
    public static int SIZE_HINT;
    public final AbstractMap providers;

    public ProviderMap(AbstractMap providers) {
        this.providers = providers;
    }
}
