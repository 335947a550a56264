/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the listener a mediation adapter reports to.
 */
package unnamed;

public interface AdapterListener {
}
