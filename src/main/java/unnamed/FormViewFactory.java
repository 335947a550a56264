/*
 * A provider that builds a new FormView for the form on every get(), taking the context from the
 * form's own contextFactory.
 */
package unnamed;

import android.content.Context;

/**
 * Makes a consent form's view, answering through the form.
 */
public final class FormViewFactory implements ValueSource {
    public final CachedProvider activityHolder;
    public final ConsentFormFactory form;

    public FormViewFactory(CachedProvider activityHolder, ConsentFormFactory form) {
        this.activityHolder = activityHolder;
        this.form = form;
    }

    @Override
    public final Object get() {
        return new FormView((Context) form.contextFactory.get(), form);
    }
}
