/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the view state of a loaded ad.
 */
package unnamed;

public final class AdViewState {
}
