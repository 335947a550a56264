/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (an outside push service, not
 * rebuilt here). Started with the action com.google.firebase.MESSAGING_EVENT, as the push server
 * stand-in does, it hands the intent's extras to onMessageReceived as an IncomingMessage on
 * the calling thread, then stops.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.IncomingMessage;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Runs on the main thread here, as onStartCommand does; the real service calls
            // onMessageReceived on a background thread.
            onMessageReceived(new IncomingMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called for each data message; does nothing unless overridden. */
    public void onMessageReceived(IncomingMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
