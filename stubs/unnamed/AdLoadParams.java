/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what one adapter load is made from: the request, the response and the
 * adapter's name.
 */
package unnamed;

public final class AdLoadParams {
    public final AdRequestParams params;
    public final AdResponseInfo response;
    public final String adapterName;

    public AdLoadParams(AdRequestParams params, AdResponseInfo response, String adapterName) {
        this.params = params;
        this.response = response;
        this.adapterName = adapterName;
    }
}
