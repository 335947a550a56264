/*
 * Stands in for an internal part of the ads SDK: MapUtil as AdServiceComponent2 names it.
 */
package unnamed;

public final class MapHelper extends MapUtil {
}
