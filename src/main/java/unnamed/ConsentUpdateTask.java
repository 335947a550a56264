/*
 * A Runnable for one consent update. The status is stored before the flags change, so code that
 * sees initialized under the lock also finds the status in the store. The listener is posted only
 * after the lock is released.
 */
package unnamed;

import android.app.Activity;

import standin.ConsentServer;

/**
 * Mode 4 updates the consent information from the consent server, on the consent executor: the
 * status is stored, the state marked up to date, and the listener told on the main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentModule module;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentInfoListener listener;
    public final ConsentFailureListener failureListener;
    public final int mode;
    public final boolean privacyOptions;

    public ConsentUpdateTask(ConsentModule module, Activity activity, ConsentParams params, ConsentInfoListener listener,
            ConsentFailureListener failureListener, int mode, boolean privacyOptions) {
        this.module = module;
        this.activity = activity;
        this.params = params;
        this.listener = listener;
        this.failureListener = failureListener;
        this.mode = mode;
        this.privacyOptions = privacyOptions;
    }

    @Override
    public final void run() {
        // The first request to infoProvider builds the state and its store.
        final ConsentState state = (ConsentState) module.infoProvider.get();
        final int status = module.settings.server.consentStatus();
        state.storage.putInt(status, "consent_status");
        synchronized (state.lock) {
            state.initialized = true;
            state.updating = false;
            // Only REQUIRED makes a form available; with any other status ConsentUpdateListener
            // requests nothing.
            state.formAvailable = status == ConsentServer.REQUIRED;
        }
        // Goes through the main executor, so the listener runs on the main thread and can read the
        // state without waiting on this one.
        module.mainSource.execute(listener::onConsentInfoUpdated);
    }
}
