/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the ad response for one mediation adapter; adapterConfig is the adapter's JSON
 * config.
 */
package unnamed;

import org.json.JSONObject;

public final class AdResponseInfo {
    public final JSONObject adapterConfig;

    public AdResponseInfo(JSONObject adapterConfig) {
        this.adapterConfig = adapterConfig;
    }
}
