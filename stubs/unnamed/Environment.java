/*
 * Stands in for an internal part of the ads SDK: the environment one request graph is made for, as
 * RequestComponentImpl, ScreenComponent and ServiceComponent read it. It is a RequestEnvironment.
 */
package unnamed;

public final class Environment extends RequestEnvironment {
    public String adUnitId;
    public Registry registry;
    public String requestKey;
    public AdRequestParams requestParams;
    public AdRequestSource requestSource;

    public final RequestConfig getRequestConfig() {
        return null;
    }

    public final AdEntryConfig getAdConfig() {
        return null;
    }
}
