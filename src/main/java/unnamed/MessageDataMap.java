package unnamed;

/**
 * The data map FCNotification fills from a message's extras.
 */
public final class MessageDataMap extends DataMap {
}
