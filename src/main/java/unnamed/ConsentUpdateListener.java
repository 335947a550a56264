/*
 * Runs on the main thread. It reads formAvailable under the state's lock, then requests the form
 * after leaving the lock, so the lock is not held while the form loads.
 */
package unnamed;

import ixtetra.radio.fm.ui.Activities.Main;

/**
 * After a consent update: when a consent form is available, it is loaded.
 */
public final class ConsentUpdateListener implements ConsentInfoListener {
    public final Main main;

    public ConsentUpdateListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onConsentInfoUpdated() {
        final ConsentState state = main.consentState;
        final boolean available;
        synchronized (state.lock) {
            available = state.formAvailable;
        }
        if (available) {
            main.requestConsentForm();
        }
    }
}
