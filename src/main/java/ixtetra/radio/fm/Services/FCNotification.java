package ixtetra.radio.fm.Services;

import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

import unnamed.ChannelFactory;
import unnamed.DataMap;
import unnamed.ImageLoadTask;
import unnamed.IncomingMessage;
import unnamed.MainHandler;
import unnamed.MediaUtil;
import unnamed.MessageDataMap;
import unnamed.NotificationBuilder;

/**
 * Turns an incoming push message into a system notification.
 */
public class FCNotification extends FirebaseMessagingService {
    public static final int defaultNotificationId;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    static {
        defaultNotificationId = 0;
    }
    
    /**
     * Posts a notification only when the data holds both "title" and "message"; any other message
     * is ignored.
     */
    @Override
    public final void onMessageReceived(IncomingMessage message) {
        final String channelId = getString(R.string.channel_id);
        // Build the data map lazily from the raw bundle, skipping framework keys
        if (message.dataMap == null) {
            final MessageDataMap messageDataMap = new MessageDataMap();
            final BaseBundle dataMap = message.rawData;
            for (final String s2 : dataMap.keySet()) {
                final Object value = dataMap.get(s2);
                // Only string values are copied. Keys with the "google." or "gcm." prefix, and
                // "from", "message_type" and "collapse_key", are dropped.
                if (value instanceof String) {
                    final String value2 = (String) value;
                    if (s2.startsWith("google.") || s2.startsWith("gcm.") || s2.equals("from") || s2.equals("message_type") || s2.equals("collapse_key")) {
                        continue;
                    }
                    messageDataMap.put(s2, value2);
                }
            }
            message.dataMap = messageDataMap;
        }
        
        final DataMap dataMap2 = message.dataMap;
        if (dataMap2.containsKey("title") && dataMap2.containsKey("message")) {
            final NotificationBuilder create = new NotificationBuilder(this, channelId);
            create.notification.icon = R.drawable.app_icon;
            final String title = (String) dataMap2.getOrDefault("title", null);
            // The key can be present with a null value. In that case this throws and no
            // notification is posted.
            Objects.requireNonNull(title);
            create.contentTitle = NotificationBuilder.limitLength(title);
            final String text = (String) dataMap2.getOrDefault("message", null);
            Objects.requireNonNull(text);
            create.contentText = NotificationBuilder.limitLength(text);
            create.setFlag(8, true);

            String value3;
            // A missing "url" or "type" becomes "", so the checks below treat it like an empty
            // value.
            if (dataMap2.containsKey("url")) {
                value3 = (String)dataMap2.getOrDefault("url", null);
            }
            
            else {
                value3 = "";
            }
            
            String value4;
            if (dataMap2.containsKey("type")) {
                value4 = (String)dataMap2.getOrDefault("type", null);
            }
            
            else {
                value4 = "";
            }

            final int sdkInt = MediaUtil.sdkInt;
            final int n2 = 201326592;
            // FLAG_IMMUTABLE was added in API 23. Below that only FLAG_UPDATE_CURRENT is passed.
            final int n3 = (sdkInt >= 23) ? n2 : 134217728;
            final Intent intent = new Intent("android.intent.action.VIEW");
            // With a non-empty url the VIEW intent carries it as data. When type is "browser" (any
            // case), no class is set, so the system picks a handler for that url. Otherwise Main
            // opens.
            if (value3 != null && value4 != null) {
                if (!value3.equals("")) {
                    intent.setData(Uri.parse(value3));
                }
                if (!value4.equalsIgnoreCase("browser")) {
                    intent.setClass(this.getBaseContext(), Main.class);
                }
            }
            
            else {
                // A url or type that is present but null leads straight to Main.
                intent.setClass(this.getBaseContext(), Main.class);
            }

            // Request code 100 is fixed, so pushes with matching intents share one PendingIntent,
            // and FLAG_UPDATE_CURRENT refreshes it.
            create.contentIntent = PendingIntent.getActivity(this.getBaseContext(), 100, intent, n3);
            create.setFlag(2, false);
            create.setDefaults(-1);
            create.setSound(RingtoneManager.getDefaultUri(2));
            create.setAutoCancel(true);
            create.visibility = 1;
            if (sdkInt < 26) {
                create.priority = 2;
            }

            final NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");

            if (sdkInt >= 26) {
                final NotificationChannel channel = ChannelFactory.newChannel(channelId, channelId);
                channel.setDescription(channelId);
                notificationManager.createNotificationChannel(channel);
            }

            // A non-empty "image" sends the notification and manager to a worker thread instead of
            // posting here. A null or "" image posts at once.
            if (dataMap2.containsKey("image") && dataMap2.getOrDefault("image", null) != null && !Objects.equals(dataMap2.getOrDefault("image", null), "")) {
                final Thread thread = new Thread(new ImageLoadTask(this, dataMap2, create, notificationManager, 1));
                thread.start();
            }
            
            else {
                final Handler handler = MainHandler.handler;
                // The id is random in 0..999, so successive pushes usually stack rather than
                // replace each other. Two pushes with the same id still collide.
                notificationManager.notify((int)(Math.random() * 1000 + 0), create.build());
            }
        }
    }
}
