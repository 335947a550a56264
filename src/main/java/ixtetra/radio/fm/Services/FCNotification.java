/*
 * Turns an incoming Firebase data message into a system notification. The payload's string entries
 * become a data map, and only payloads with both title and message are shown; optional url and
 * type decide whether a tap opens Main or a plain VIEW intent. With a non-empty image the builder
 * is handed to a background ImageLoadTask, otherwise it is posted at once under a random id.
 */
package ixtetra.radio.fm.Services;

import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import unnamed.ChannelFactory;
import unnamed.DataMap;
import unnamed.ImageLoadTask;
import unnamed.IncomingMessage;
import unnamed.MediaUtil;
import unnamed.MessageDataMap;
import unnamed.NotificationBuilder;

public class FCNotification extends FirebaseMessagingService {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onMessageReceived(IncomingMessage message) {
        final String channelId = getString(R.string.channel_id);
        // Build the data map lazily from the raw bundle, skipping framework keys
        if (message.dataMap == null) {
            final MessageDataMap messageDataMap = new MessageDataMap();
            final BaseBundle dataMap = message.rawData;
            for (final String key : dataMap.keySet()) {
                final Object value = dataMap.get(key);
                if (value instanceof String) {
                    // Keys with the google. or gcm. prefix and from, message_type and collapse_key
                    // are messaging metadata and are left out; non-string values are dropped too.
                    if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                        continue;
                    }
                    messageDataMap.put(key, (String) value);
                }
            }
            // Stored on the message, so a later read reuses the filtered map instead of rebuilding
            // it.
            message.dataMap = messageDataMap;
        }
        
        final DataMap dataMap2 = message.dataMap;
        if (dataMap2.containsKey("title") && dataMap2.containsKey("message")) {
            final NotificationBuilder create = new NotificationBuilder(this, channelId);
            create.notification.icon = R.drawable.app_icon;
            final String title = (String) dataMap2.getOrDefault("title", null);
            // A key present with a null value throws NullPointerException here, and nothing is
            // shown.
            Objects.requireNonNull(title);
            create.contentTitle = NotificationBuilder.limitLength(title);
            final String text = (String) dataMap2.getOrDefault("message", null);
            Objects.requireNonNull(text);
            create.contentText = NotificationBuilder.limitLength(text);
            create.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);

            String url;
            if (dataMap2.containsKey("url")) {
                url = (String)dataMap2.getOrDefault("url", null);
            }
            
            else {
                url = "";
            }
            
            String type;
            if (dataMap2.containsKey("type")) {
                type = (String)dataMap2.getOrDefault("type", null);
            }
            
            else {
                type = "";
            }

            final int sdkInt = MediaUtil.sdkInt;
            // FLAG_IMMUTABLE is added from Android 6.0 on; FLAG_UPDATE_CURRENT refreshes a
            // matching existing PendingIntent.
            final int flags = (sdkInt >= Build.VERSION_CODES.M) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            final Intent intent = new Intent("android.intent.action.VIEW");
            // A missing url or type counts as "", so only a key mapped to null sends the intent
            // straight to Main with no data.
            if (url != null && type != null) {
                if (!url.equals("")) {
                    intent.setData(Uri.parse(url));
                }
                // Type "browser", in any case, leaves the intent without a class, so the system
                // resolves it from VIEW and the URL; any other type opens Main, with the URL as
                // data if one was given.
                if (!type.equalsIgnoreCase("browser")) {
                    intent.setClass(this.getBaseContext(), Main.class);
                }
            }
            
            else {
                intent.setClass(this.getBaseContext(), Main.class);
            }

            // Request code 100 is fixed, so a later notification whose intent matches an earlier
            // one updates that earlier PendingIntent.
            create.contentIntent = PendingIntent.getActivity(this.getBaseContext(), 100, intent, flags);
            create.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            create.setDefaults(Notification.DEFAULT_ALL);
            create.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            create.setAutoCancel(true);
            create.visibility = Notification.VISIBILITY_PUBLIC;
            if (sdkInt < Build.VERSION_CODES.O) {
                // Below 8.0 these message notifications use maximum priority, unlike the low
                // priority set in App.
                create.priority = Notification.PRIORITY_MAX;
            }

            final NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);

            if (sdkInt >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = ChannelFactory.newChannel(channelId, channelId);
                channel.setDescription(channelId);
                notificationManager.createNotificationChannel(channel);
            }

            if (dataMap2.containsKey("image") && dataMap2.getOrDefault("image", null) != null && !Objects.equals(dataMap2.getOrDefault("image", null), "")) {
                // Loading runs off the calling thread with the builder, manager and data map
                // passed along; this branch itself posts nothing.
                final Thread thread = new Thread(new ImageLoadTask(this, dataMap2, create, notificationManager, 1));
                thread.start();
            }
            
            else {
                // Math.random() * 1000 truncates to an id from 0 to 999, so notifications rarely
                // replace one another, though two can share an id.
                notificationManager.notify((int)(Math.random() * 1000), create.build());
            }
        }
    }
}
