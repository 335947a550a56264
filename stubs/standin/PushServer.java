/*
 * Stand-in for the push service's server side, Firebase Cloud Messaging (an outside service, not
 * rebuilt here), with no network. It records the topics the app subscribed to, and delivers a data
 * message sent to one of them by starting the app's messaging service with MESSAGING_EVENT.
 */
package standin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PushServer {
    /** The topics the app subscribed to. */
    public static final Set<String> topics = ConcurrentHashMap.newKeySet();

    /**
     * Any string is accepted here; FCM only allows topic names of letters, digits and -_.~%.
     */
    public static void subscribe(String topic) {
        topics.add(topic);
    }

    /**
     * Sends a data message (string values) to a topic. If the app subscribed to it, the app's
     * messaging service is started with the data as extras, plus "from" = "/topics/" + topic as the
     * push service adds; returns that intent. Returns null, delivering nothing, otherwise.
     */
    public static Intent send(Context app, String topic, Bundle data) {
        if (!topics.contains(topic)) {
            return null;
        }
        final Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app.getPackageName())
                .putExtras(data)
                .putExtra("from", "/topics/" + topic);
        app.startService(intent);
        return intent;
    }
}
