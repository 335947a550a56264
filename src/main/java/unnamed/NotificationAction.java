/*
 * Holds an action's three parts until toPlatform turns them into a Notification.Action for a given
 * context.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

/**
 * A notification's action button: an icon, a title and what a tap sends.
 */
public final class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    public final Notification.Action toPlatform(Context context) {
        // Icon.createWithResource resolves the icon id against the context's package, and this
        // Icon-based builder needs API 23.
        return new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build();
    }
}
