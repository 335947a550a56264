/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the source of a loaded ad's metadata.
 */
package unnamed;

public final class AdMetadataSource {
}
