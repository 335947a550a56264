/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the parameters of one ad request: the request context, whose value is the
 * AdRequestConfig, and the request details, whose config is the AdEntryConfig.
 */
package unnamed;

public final class AdRequestParams {
    public final ValueHolder adContext;
    public final AdRequestDetails details;

    public AdRequestParams(ValueHolder adContext, AdRequestDetails details) {
        this.adContext = adContext;
        this.details = details;
    }
}
