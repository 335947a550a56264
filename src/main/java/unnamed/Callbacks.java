/*
 * One class serving several listener roles, told apart by mode; both callbacks ignore their
 * arguments, so nothing happens whatever the mode.
 */
package unnamed;

/**
 * Callbacks that need no action, by mode: 22 the consent-info update's failure, 23 the consent
 * form's load failure, 24 an interstitial's load result.
 */
public final class Callbacks implements InterstitialListener, ConsentFailureListener {
    public final int mode;

    public Callbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInterstitialResult(boolean loaded) {
    }

    @Override
    public final void onConsentFailure(ConsentError error) {
    }
}
