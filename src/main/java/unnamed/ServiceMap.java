/*
 * Looks up service entries by string key in a wrapped map; the int argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class ServiceMap implements ServiceLookup {
    public final Map entries;

    public ServiceMap(Map map) {
        entries = map;
    }

    @Override
    public final ServiceEntry lookup(int index, String key) {
        return (ServiceEntry)entries.get(key);
    }
}
