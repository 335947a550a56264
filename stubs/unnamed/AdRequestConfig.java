/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what an ad request asks for: the request handed to the adapter, and the ad
 * format.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

public final class AdRequestConfig {
    public final zzl adRequest;
    public final AdFormat format;

    public AdRequestConfig(zzl adRequest, AdFormat format) {
        this.adRequest = adRequest;
        this.format = format;
    }
}
