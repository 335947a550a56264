/*
 * Stands in for an internal part of the ads SDK: makes the maps its graphs fill with providers.
 * MapHelper is this class under another graph file's name.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class MapUtil {
    public static AbstractMap newMap(int size) {
        return new LinkedHashMap(size);
    }
}
