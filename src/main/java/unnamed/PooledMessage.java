/*
 * Sending hands the message on and then clears the field, so each held message is sent at most
 * once.
 */
package unnamed;

import android.os.Message;

/**
 * Holds one message for the playback thread until it is sent.
 */
public final class PooledMessage {
    public Message message;

    public final void sendToTarget() {
        message.sendToTarget();
        message = null;
    }
}
