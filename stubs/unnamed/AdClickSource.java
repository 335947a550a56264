/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the source of a loaded ad's clicks.
 */
package unnamed;

public final class AdClickSource {
}
