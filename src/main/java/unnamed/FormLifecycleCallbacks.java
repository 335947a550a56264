/*
 * Registered for every activity in the application, it reacts only when the one activity it was
 * built with is destroyed. It then dismisses the consent form with error code 3 and ignores every
 * other lifecycle event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Closes a shown consent form when the activity it is shown over goes away.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentFormLoader form;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentFormLoader form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        // Compares by identity: other activities in the application also trigger this callback
        // when they are destroyed, and they must leave the form alone.
        if (destroyed == activity) {
            form.dismiss(new ConsentError(3, "The activity was destroyed while the form showed."));
        }
    }

    @Override
    public final void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public final void onActivityStarted(Activity started) {
    }

    @Override
    public final void onActivityResumed(Activity resumed) {
    }

    @Override
    public final void onActivityPaused(Activity paused) {
    }

    @Override
    public final void onActivityStopped(Activity stopped) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity saved, Bundle state) {
    }
}
