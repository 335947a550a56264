/*
 * Holds one consent form's view, dialog and callbacks. load builds the view on the main executor
 * and hands this loader to the listener. dismiss undoes the showing in order: it closes and
 * forgets the dialog, unregisters any lifecycle callbacks, clears the held activity, and only then
 * tells the dismiss listener. Both references are taken with getAndSet(null), so a second dismiss
 * finds nothing and calls nobody.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A consent form. load builds its view and hands the form to the listener on the main thread;
 * showing it (MainActivityCallback.showConsentForm) puts the view in a dialog over the activity.
 * dismiss closes it and tells the dismiss listener.
 */
public final class ConsentFormLoader {
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public boolean privacyOptionsLoading;
    public final Application application;
    /**
     * Null when no callbacks are held; dismiss unregisters them from the application and clears
     * the reference.
     */
    public final AtomicReference lifecycleCallbacks = new AtomicReference();
    public final ActivityHolder activityHolder;
    /**
     * Taken once by dismiss, so each listener set here hears of at most one dismissal.
     */
    public final AtomicReference dismissListener = new AtomicReference();
    public final Executor mainExecutor;
    public final FormViewFactory viewFactory;
    public FormView formView;
    public Dialog dialog;

    public ConsentFormLoader(Application application, ActivityHolder activityHolder, Executor mainExecutor, FormViewFactory viewFactory) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.mainExecutor = mainExecutor;
        this.viewFactory = viewFactory;
    }

    public final void load(final ConsentFormLoadListener listener, ConsentFailureListener failureListener) {
        mainExecutor.execute(() -> {
            // Runs on the main executor, so the view is built and formView written on the main
            // thread, where Android requires views to be made.
            formView = (FormView) viewFactory.get();
            listener.showConsentForm(this);
        });
    }

    public final void dismiss(ConsentError error) {
        // Null when no dialog was shown or it was already dismissed; clearing it makes a repeated
        // dismiss skip this step.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        final Object callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        }
        // Drops the form's reference to the activity once the form is gone.
        activityHolder.activity = null;
        final Object listener = dismissListener.getAndSet(null);
        if (listener != null) {
            ((ConsentDismissListener) listener).onConsentFormDismissed(error);
        }
    }
}
