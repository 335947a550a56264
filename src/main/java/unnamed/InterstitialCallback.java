/*
 * Sits between a network's interstitial listener and the caller's listener, setting the
 * AdManager's ready flag when an ad loads.
 */
package unnamed;

/**
 * Takes an interstitial's load result for one network: a loaded ad marks the AdManager ready to
 * show one. The result then goes on to the wrapper.
 */
public final class InterstitialCallback implements InterstitialListener {
    public final AdManager adManager;
    public final InterstitialListener wrapper;
    public final int network;

    public InterstitialCallback(AdManager adManager, InterstitialListener wrapper, int network) {
        this.adManager = adManager;
        this.wrapper = wrapper;
        this.network = network;
    }

    @Override
    public final void onInterstitialResult(boolean loaded) {
        if (loaded) {
            // A failure never clears the flag, so a success reported earlier stays marked as
            // ready.
            adManager.interstitialReady = true;
        }
        wrapper.onInterstitialResult(loaded);
    }
}
