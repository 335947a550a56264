/*
 * Stand-in for Firebase Cloud Messaging's topic subscriber (an outside push service, not rebuilt
 * here). It tells the push server stand-in directly, instead of over the network, which topics
 * this device subscribes to.
 */
package com.google.firebase.messaging;

import standin.PushServer;

public class TopicsSubscriber {
    public void subscribeToTopic(String topic) {
        PushServer.subscribe(topic);
    }
}
