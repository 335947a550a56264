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

/**
 * Foreground service for radio playback. It keeps one ongoing notification with a STOP action.
 */
public class RadioNotification extends Service {
    /**
     * These statics are shared with Main, which keeps its own copies of isRecording and recorder.
     */
    public static PlayerEngine player;
    public static boolean recording;
    public static MediaRecorder recorder;
    public NotificationBuilder notificationBuilder;
    public NotificationManager notificationManager;
    public Notification notification;
    public StopReceiver stopReceiver;
    public PrefsHelper serviceHelper;
    public StationsModel station = new StationsModel();
    public final IntentFilter stationFilter = new IntentFilter();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final IBinder onBind(Intent intent) {return null;}

    @Override
    public final void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationBuilder(getBaseContext(), "RadioService");
        stopReceiver = new StopReceiver(this, 5);
        serviceHelper= new PrefsHelper(this);
        // The STOP action in the notification sends this broadcast to stopReceiver.
        stationFilter.addAction("stop_audio");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the service. The station then stays as it
        // was before: an empty model at first.
        if (intent != null) {
            if (intent.hasExtra("model")) {
                station = MainHandler.parseStation(intent.getStringExtra("model"));
            }

            // A "name" extra starts a microphone recording into the app's external "files"
            // directory as name + ".mp3".
            if (intent.hasExtra("name")) {
                final String env = intent.getStringExtra("name");
                final String file = getExternalFilesDir("files").getAbsolutePath() + "/" + env + ".mp3";
                recorder = new MediaRecorder();
                recorder.setAudioSource(1);
                recorder.setOutputFormat(1);
                recorder.setAudioEncoder(1);
                recorder.setOutputFile(file);

                // A recorder that cannot be prepared is not started.
                try {
                    recorder.prepare();
                    recorder.start();
                    recording = true;
                    Main.isRecording = true;
                    Main.recorder = recorder;
                } catch (IOException ex) {}
            }
        }

        mainHandler.post(new DelayedTask(this, 15));
        registerReceiver(stopReceiver, stationFilter);
        final NotificationBuilder create = notificationBuilder;
        create.notification.icon = R.drawable.app_icon;
        create.setFlag(8, true);
        final int sdkVersion = MediaUtil.sdkInt;
        // FLAG_IMMUTABLE exists only from API 23.
        int flag = sdkVersion >= 23 ? 201326592 : 134217728;
        final Intent intent2 = new Intent(this, Main.class);
        // Main gets the station back as JSON together with the notification marker.
        intent2.putExtra("open_form_notification", true);

        if (station != null) {
            intent2.putExtra("model", new Gson().toJson(station));
        }
        
        // Request codes 0 and 1 keep the content and stop PendingIntents apart.
        create.contentIntent = PendingIntent.getActivity(this, 0, intent2, flag);
        create.setFlag(2, true);
        flag = sdkVersion >= 23 ? 201326592 : 134217728;
        final Intent intent3 = new Intent("stop_audio");
        // setPackage limits the stop broadcast to this app's own receivers.
        intent3.setPackage(getPackageName());
        final PendingIntent instance = PendingIntent.getBroadcast(this, 1, intent3, flag);
        create.actions.add(new NotificationAction(R.drawable.ic_notifcation_close, "STOP", instance));
        // Not auto-cancelled, so tapping it leaves the player notification shown.
        create.setAutoCancel(false);

        // A null name or category leaves the builder's earlier title or text in place.
        if (station.getName() != null) {
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(station.getName());
        }

        if (station.getCategory() != null) {
            notificationBuilder.contentText = NotificationBuilder.limitLength(station.getCategory());
        }

        notificationBuilder.visibility = 1;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 26) {
            notificationBuilder.priority = -1;
        }

        if (sdkInt >= 26) {
            final NotificationChannel channel = ChannelHelper.create();
            ChannelHelper.configure(channel);
            notificationManager.createNotificationChannel(channel);
        }

        notification = notificationBuilder.build();
        // Id 100 matches the startForeground id, so both refer to the same notification.
        notificationManager.notify(100, notification);
        if (sdkInt >= 29) {
            ForegroundHelper.start(this, notification);
        }
        
        else {
            startForeground(100, notification);
        }
        
        new Thread(new BackgroundTask(this, 15)).start();

        // START_NOT_STICKY: the service is not recreated after the system kills it.
        return 2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stopReceiver);
    }

    /**
     * Registers through the base context. Any failure is swallowed and null is returned, so a
     * receiver that fails to register is silently skipped.
     */
    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return getBaseContext().registerReceiver(receiver, filter);
        } catch (Throwable ignored) {}
        
        return null;
    }
}
