/*
 * Stands in for an internal part of the ads SDK: MapUtil under the method names AppOpenAdComponent
 * and AdServiceRegistry use.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapFactory extends MapUtil {
    public static AbstractMap withCapacity(int size) {
        return newMap(size);
    }

    public static AbstractMap withExpectedSize(int size) {
        return newMap(size);
    }
}
