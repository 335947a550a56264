/*
 * Enumerates event kinds, each carrying a fixed numeric code that getNumber() returns.
 */
package unnamed;

public enum EventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    public final int code;

    @Override
    public final int getNumber() {
        return code;
    }

    EventType(int code) {
        this.code = code;
    }
}
