/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a mediation-adapter loader. loadAd builds the load's components and returns the ad;
 * loadAdAsync hands the load to the adapter, which reports to its listener.
 */
package unnamed;

public interface AdapterLoader {
    Object loadAd(AdRequestParams params, AdResponseInfo response, AdapterWrapper wrapper);

    void loadAdAsync(AdRequestParams params, AdResponseInfo response, AdapterWrapper wrapper)
        throws AdapterException;
}
