/*
 * Consent state shared between threads: the three flags change on the consent executor and are
 * read on the main thread, so they are read and written only while holding lock, as
 * ConsentUpdateTask and ConsentUpdateListener do.
 */
package unnamed;

/**
 * What the app knows of the user's ad consent: whether an update is running, whether the
 * information was had, whether a consent form is available, and the stored status under
 * "consent_status" (0 unknown, 1 not required, 2 required, 3 obtained).
 */
public final class ConsentState {
    public final Object lock = new Object();
    public boolean updating;
    public boolean initialized;
    public boolean formAvailable;
    public final ConsentModule module;
    public final PrefsHelper storage;

    public ConsentState(ConsentModule module, PrefsHelper storage) {
        this.module = module;
        this.storage = storage;
    }
}
