/*
 * A single-method callback; InterstitialCallback both implements it and forwards to another
 * instance of it.
 */
package unnamed;

/**
 * Told whether an interstitial ad has loaded.
 */
public interface InterstitialListener {
    void onInterstitialResult(boolean loaded);
}
