/*
 * Wraps a push message's Bundle; dataMap stays null until it is set from outside.
 */
package unnamed;

import android.os.Bundle;

/**
 * A push message: the raw extras it came with, and its data map, which FCNotification builds from
 * them on first use.
 */
public final class IncomingMessage {
    public final Bundle rawData;
    public DataMap dataMap;

    public IncomingMessage(Bundle rawData) {
        this.rawData = rawData;
    }
}
