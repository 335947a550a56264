/*
 * Keeps a foreground service with an ongoing notification. Each start command may load a station
 * from JSON and, when a name is given, start a microphone recording. It then registers for the
 * stop_audio broadcast, builds a notification with the station name, category and a STOP action,
 * and posts it under id 100 before entering the foreground. Player, recorder and recording flag
 * are static and shared with Main. onCreate must run first, since it sets up the manager, builder,
 * receiver and filter.
 */
package ixtetra.radio.fm.Services;

import ixtetra.radio.fm.Models.StationsModel;
import ixtetra.radio.fm.R;
import ixtetra.radio.fm.ui.Activities.Main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import unnamed.BackgroundTask;
import unnamed.ChannelHelper;
import unnamed.DelayedTask;
import unnamed.ForegroundHelper;
import unnamed.MainHandler;
import unnamed.MediaUtil;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.PlayerEngine;
import unnamed.PrefsHelper;
import unnamed.StopReceiver;

public class RadioNotification extends Service {
    public static PlayerEngine player;
    public static boolean recording;
    public static MediaRecorder recorder;
    public NotificationBuilder notificationBuilder;
    public NotificationManager notificationManager;
    public Notification notification;
    public StopReceiver stopReceiver;
    public PrefsHelper prefs;
    /**
     * Starts as an empty model, so the name and category checks below see "" when no model extra
     * arrives.
     */
    public StationsModel station = new StationsModel();
    public final IntentFilter stopFilter = new IntentFilter();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final IBinder onBind(Intent intent) {return null;}

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationBuilder(getBaseContext(), "RadioService");
        stopReceiver = new StopReceiver(this, 5);
        prefs= new PrefsHelper(this);
        stopFilter.addAction("stop_audio");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("model")) {
                station = MainHandler.parseStation(intent.getStringExtra("model"));
            }

            if (intent.hasExtra("name")) {
                final String name = intent.getStringExtra("name");
                // The file goes in the app-specific external "files" directory, named after the
                // name extra with .mp3 appended.
                final String file = getExternalFilesDir("files").getAbsolutePath() + "/" + name + ".mp3";
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(file);

                // A recorder that cannot be prepared is not started.
                try {
                    recorder.prepare();
                    recorder.start();
                    // The flags and Main's copy of the recorder are set only after start succeeds;
                    // if prepare throws, the unprepared recorder stays in the static field and
                    // recording keeps its old value.
                    recording = true;
                    Main.isRecording = true;
                    Main.recorder = recorder;
                } catch (IOException ex) {}
            }
        }

        // DelayedTask is posted rather than called, so it runs on the main thread after this
        // method returns.
        mainHandler.post(new DelayedTask(this, 15));
        // Registration happens on every start command, through the override below that swallows
        // failures.
        registerReceiver(stopReceiver, stopFilter);
        notificationBuilder.notification.icon = R.drawable.app_icon;
        notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        final int sdkVersion = MediaUtil.sdkInt;
        int flag = sdkVersion >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        final Intent openIntent = new Intent(this, Main.class);
        // Marks the launch as coming from the notification, and the station JSON gives Main the
        // current station.
        openIntent.putExtra("open_form_notification", true);

        if (station != null) {
            openIntent.putExtra("model", new Gson().toJson(station));
        }
        
        notificationBuilder.contentIntent = PendingIntent.getActivity(this, 0, openIntent, flag);
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        flag = sdkVersion >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        final Intent stopBroadcast = new Intent("stop_audio");
        // Limiting the broadcast to this package keeps it from other apps; request code 1 keeps it
        // apart from the content intent's code 0.
        stopBroadcast.setPackage(getPackageName());
        final PendingIntent stopIntent = PendingIntent.getBroadcast(this, 1, stopBroadcast, flag);
        // Tapping STOP sends stop_audio, which stopReceiver hears through stopFilter.
        notificationBuilder.actions.add(new NotificationAction(R.drawable.ic_notifcation_close, "STOP", stopIntent));
        // Ongoing and not auto-cancelled, so neither a swipe nor a tap dismisses it.
        notificationBuilder.setAutoCancel(false);

        if (station.getName() != null) {
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(station.getName());
        }

        if (station.getCategory() != null) {
            notificationBuilder.contentText = NotificationBuilder.limitLength(station.getCategory());
        }

        notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.O) {
            notificationBuilder.priority = Notification.PRIORITY_LOW;
        }

        if (sdkInt >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = ChannelHelper.create();
            ChannelHelper.configure(channel);
            notificationManager.createNotificationChannel(channel);
        }

        notification = notificationBuilder.build();
        // The same id 100 goes to startForeground, so the foreground notification takes over the
        // one just posted instead of adding a second.
        notificationManager.notify(100, notification);
        if (sdkInt >= Build.VERSION_CODES.Q) {
            // From Android 10 on, ForegroundHelper enters the foreground instead of the direct
            // call.
            ForegroundHelper.start(this, notification);
        }
        
        else {
            startForeground(100, notification);
        }
        
        new Thread(new BackgroundTask(this, 15)).start();

        // The service is not recreated after the system kills it.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If onStartCommand never ran, the receiver was never registered and this call throws
        // IllegalArgumentException.
        unregisterReceiver(stopReceiver);
    }

    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registers on the base context and returns null if that throws, so a failed registration
        // never stops the start command.
        try {
            return getBaseContext().registerReceiver(receiver, filter);
        } catch (Throwable ignored) {}
        
        return null;
    }
}
