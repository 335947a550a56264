/*
 * Stands in for an internal part of the ads SDK: MapUtil as BannerAdComponent names it.
 */
package unnamed;

public final class MapHelper extends MapUtil {
}
