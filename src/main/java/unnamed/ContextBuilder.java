/*
 * A mutable builder; buildContext passes the fields as they stand, so any field never set reaches
 * EventContext as null.
 */
package unnamed;

/**
 * Collects the parts of an EventContext.
 */
public final class ContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public final void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public final EventContext buildContext() {
        return new EventContext(backendName, priority, extras);
    }
}
