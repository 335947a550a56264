/*
 * Only mode 0 passes loaded as true; every other mode reports a failure.
 */
package unnamed;

/**
 * Reports an interstitial result without a request: mode 0 as loaded, 1 and 2 as failed.
 */
public final class CallbackRunnable implements Runnable {
    public final InterstitialCallback callback;
    public final int mode;

    public CallbackRunnable(InterstitialCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        callback.onInterstitialResult(mode == 0);
    }
}
