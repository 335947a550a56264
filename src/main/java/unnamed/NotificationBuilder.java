/*
 * The internal Notification only stores when, flags, defaults, sound and icon; the shown
 * notification is always the new one build() makes, so each build() reflects the fields at that
 * moment and can be called again.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

/**
 * Collects a notification's settings in public fields and the flags in notification.flags, then
 * build() turns them into a real Notification on the given channel.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int visibility;
    public int priority;
    public Bitmap largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // when is fixed at construction, so a builder reused later keeps its first timestamp.
        notification.when = System.currentTimeMillis();
    }

    /**
     * Texts longer than 5120 characters are cut to that length.
     */
    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character text comes back as its first 5120 characters; null and shorter texts
        // are returned as given.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /**
     * Sets or clears one Notification flag, such as 2 (ongoing) or 8 (only alert once).
     */
    public final void setFlag(int flag, boolean on) {
        if (on) {
            // With flag 2 set, setting 8 gives 10; clearing 2 from 10 leaves 8.
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public final void setDefaults(int defaults) {
        notification.defaults = defaults;
    }

    public final void setSound(Uri sound) {
        notification.sound = sound;
    }

    public final void setAutoCancel(boolean autoCancel) {
        // Stored as FLAG_AUTO_CANCEL in the same flags word and read back in build().
        setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
    }

    public final Notification build() {
        // Channels exist from API 26; on older versions channelId is not used.
        final Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // Flag bits are turned back into the builder's booleans, so setFlag decides ongoing,
        // alert-once and auto-cancel; the sound uses the default audio attributes.
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setWhen(notification.when)
                .setDefaults(notification.defaults)
                .setSound(notification.sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setVisibility(visibility)
                .setPriority(priority);
        // Actions appear in the order they were added to the list.
        for (final NotificationAction action : actions) {
            builder.addAction(action.toPlatform(context));
        }
        return builder.build();
    }
}
