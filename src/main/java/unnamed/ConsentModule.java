/*
 * Builds and holds the consent code's shared pieces for one Application. from keeps a single
 * instance and replaces it when called with a context from a different application. Every piece
 * except the settings sits behind a CachedProvider, so nothing is made until first asked for and
 * then reused; the ConsentState reads from the preferences store named consent.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import standin.ConsentServer;

/**
 * The consent code's parts for one application, each provided lazily: the consent state, the form
 * source, a background executor for the server's work, the main thread, the store of the user's
 * answers and the server's settings.
 */
public final class ConsentModule {
    /**
     * Guarded by the class lock in from; only one application's module is kept at a time.
     */
    public static ConsentModule instance;
    public final Application application;
    public final InstanceFactory contextFactory;
    public final CachedProvider executorSource;
    public final CachedProvider mainSource;
    public final CachedProvider storeProvider;
    public final ConsentSettings settings;
    public final CachedProvider infoProvider;
    public final CachedProvider formSourceProvider;

    public ConsentModule(final Application application) {
        this.application = application;
        contextFactory = new InstanceFactory(application, 0);
        // A single thread, so the server's work runs one task at a time, in order; as a daemon
        // thread it never keeps the process alive.
        executorSource = CachedProvider.of(() -> Executors.newSingleThreadExecutor(task -> {
            final Thread thread = new Thread(task, "Consent");
            thread.setDaemon(true);
            return thread;
        }));
        // Posting to MainThread.handler makes every Runnable given to this executor run on the
        // main thread.
        mainSource = CachedProvider.of(() -> (Executor) MainThread.handler::post);
        storeProvider = CachedProvider.of(() -> new PrefsHelper(application, "consent"));
        settings = new ConsentSettings(new ConsentServer(application));
        // Depends on storeProvider, so the first request for the state also builds the store.
        infoProvider = CachedProvider.of(() -> new ConsentState(this, (PrefsHelper) storeProvider.get()));
        formSourceProvider = CachedProvider.of(() -> new ConsentFormSource(this));
    }

    public static synchronized ConsentModule from(Context context) {
        final Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentModule(application);
        }
        return instance;
    }
}
