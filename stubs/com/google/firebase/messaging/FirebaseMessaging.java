/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (an outside push service, not rebuilt
 * here), with the fields the app reads. topicsSubscriberTask is the task whose result is the topic
 * subscriber; here the device is registered at once, so it has its result as soon as the instance
 * exists.
 */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import unnamed.TaskImpl;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final TaskImpl topicsSubscriberTask = new TaskImpl();

    private FirebaseMessaging() {
        topicsSubscriberTask.setResult(new TopicsSubscriber());
    }

    /** One instance for the default app. */
    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // The app argument is ignored; every call shares one instance.
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
