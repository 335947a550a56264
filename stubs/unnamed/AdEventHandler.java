/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the handler an adapter's events are passed to.
 */
package unnamed;

public final class AdEventHandler {
}
