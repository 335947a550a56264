/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what a mediation adapter reports its ad load to.
 */
package unnamed;

public interface LoadListener {
}
