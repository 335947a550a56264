/*
 * Records the user's answer to a consent form. answer stores the obtained status, reports the
 * answer to the consent server on the background executor, then dismisses the form with a null
 * error, so its dismiss listener hears that the form was answered. The store, the executor and the
 * form all come from lazy providers, so at the latest they are built on the first answer.
 */
package unnamed;

import standin.ConsentServer;

/**
 * What a consent form does with the user's answer: the status becomes obtained, the consent
 * server learns the form was answered, and the form closes.
 */
public final class ConsentFormFactory {
    public final InstanceFactory contextFactory;
    public final CachedProvider activityHolder;
    public final CachedProvider storeProvider;
    public final ConsentSettings settings;
    public final DelegateProvider formProvider;
    public final CachedProvider executor;

    public ConsentFormFactory(InstanceFactory contextFactory, CachedProvider activityHolder, CachedProvider storeProvider,
            ConsentSettings settings, DelegateProvider formProvider, CachedProvider executor) {
        this.contextFactory = contextFactory;
        this.activityHolder = activityHolder;
        this.storeProvider = storeProvider;
        this.settings = settings;
        this.formProvider = formProvider;
        this.executor = executor;
    }

    /**
     * PrefsHelper.putInt takes the value first and the key second. The server call below runs on
     * the executor, and the dismiss does not wait for it.
     */
    public final void answer(final boolean consented) {
        ((PrefsHelper) storeProvider.get()).putInt(ConsentServer.OBTAINED, "consent_status");
        executor.execute(() -> settings.server.formAnswered(consented));
        ((ConsentFormLoader) formProvider.get()).dismiss(null);
    }
}
