/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the details of one ad request; config is its ad config.
 */
package unnamed;

public final class AdRequestDetails {
    public final Object config;

    public AdRequestDetails(Object config) {
        this.config = config;
    }
}
