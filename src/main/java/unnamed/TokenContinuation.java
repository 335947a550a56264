/*
 * Continuation run when the messaging subscriber task succeeds: it casts the result to
 * TopicsSubscriber, so any other result makes the cast throw. It then subscribes to TOPIC and
 * returns null as there is no further value.
 */
package unnamed;

import com.google.firebase.messaging.TopicsSubscriber;

/**
 * The success continuation of the topic subscription made at Main's start: it subscribes the app
 * to its push topic. The topic's name is not in the tree; "all" stands for it.
 */
public final class TokenContinuation {
    public static final String TOPIC = "all";

    /**
     * The result of FirebaseMessaging's subscriber task is the topic subscriber.
     */
    public final Object then(Object subscriber) {
        ((TopicsSubscriber) subscriber).subscribeToTopic(TOPIC);
        return null;
    }
}
