/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * an ad load parked until its adapter is initialized; run() then loads with the
 * adapter as AdLoaderTask does for an initialized one.
 */
package unnamed;

public final class PendingLoad implements Runnable {
    public AdLoaderTask owner;
    public AdRequestParams params;
    public AdResponseInfo response;
    public AdapterWrapper wrapper;

    @Override
    public final void run() {
        AdLoaderTask.loadAdWithAdapter(params, response, wrapper);
    }
}
