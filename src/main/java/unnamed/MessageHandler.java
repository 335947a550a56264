/*
 * Wraps a Handler; obtainMessage takes an Android Message from the handler's pool and attaches it
 * to a fresh PooledMessage, leaving sending to the caller.
 */
package unnamed;

import android.os.Handler;

/**
 * Sends messages to the playback thread through its Handler.
 */
public final class MessageHandler {
    public final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        final PooledMessage message = obtainPooledMessage();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    public static PooledMessage obtainPooledMessage() {
        return new PooledMessage();
    }
}
