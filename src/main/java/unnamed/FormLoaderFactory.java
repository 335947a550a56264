/*
 * A provider that builds a new ConsentFormLoader on every get(). It takes the application from
 * contextFactory and the activity holder and executor from cached providers, and passes the view
 * factory through unchanged.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * Makes a consent form with its view factory, for the application.
 */
public final class FormLoaderFactory implements ValueSource {
    public final InstanceFactory contextFactory;
    public final CachedProvider mainSource;
    public final CachedProvider activityHolder;
    public final CachedProvider executor;
    public final InstanceFactory configFactory;
    public final FormViewFactory viewFactory;

    public FormLoaderFactory(InstanceFactory contextFactory, CachedProvider mainSource, CachedProvider activityHolder,
            CachedProvider executor, InstanceFactory configFactory, FormViewFactory viewFactory) {
        this.contextFactory = contextFactory;
        this.mainSource = mainSource;
        this.activityHolder = activityHolder;
        this.executor = executor;
        this.configFactory = configFactory;
        this.viewFactory = viewFactory;
    }

    @Override
    public final Object get() {
        // The Executor handed to the loader comes from mainSource; each call makes a separate
        // loader.
        return new ConsentFormLoader((Application) contextFactory.get(), (ActivityHolder) activityHolder.get(),
                (Executor) mainSource.get(), viewFactory);
    }
}
