/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what a mediation adapter's own code offers: load an ad (three ways),
 * initialize, and say whether it is initialized.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdapterDelegate {
    void loadAd(zzl adRequest, String adapterConfig);

    void loadSpecialAd(ContextHandle context, zzl adRequest, String adapterConfig, LoadListener listener);

    void loadStandardAd(ContextHandle context, zzl adRequest, String adapterConfig, LoadListener listener);

    void initialize(ContextHandle context, zzl adRequest, InitListener listener, String adapterConfig);

    boolean isInitialized();
}
