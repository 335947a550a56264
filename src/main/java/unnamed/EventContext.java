/*
 * An immutable routing key for telemetry events; EventStore.loadEvents matches stored rows on its
 * backend name and priority ordinal.
 */
package unnamed;

/**
 * Where a telemetry event goes: the backend's name, the priority and opaque extras.
 */
public final class EventContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public EventContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /**
     * Returns a new ContextBuilder for building a context step by step instead of calling the
     * constructor.
     */
    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
