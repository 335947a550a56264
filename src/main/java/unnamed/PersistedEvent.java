/*
 * Bundles a stored event's row id with its context and payload, all fixed once the object is
 * built.
 */
package unnamed;

/**
 * A telemetry event as stored: its row id, its context and its payload.
 */
public final class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord payload;

    public PersistedEvent(long id, EventContext context, EventRecord payload) {
        this.id = id;
        this.context = context;
        this.payload = payload;
    }
}
