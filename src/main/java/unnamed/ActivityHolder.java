/*
 * A mutable holder for one Activity; the field is null until assigned.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity a consent form is shown over.
 */
public final class ActivityHolder {
    public Activity activity;
}
