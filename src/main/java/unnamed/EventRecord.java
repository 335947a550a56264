/*
 * Holds an event's metadata map and turns back into a builder for edits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A telemetry event's payload: its metadata, name to value.
 */
public final class EventRecord {
    public final Map metadata;

    public EventRecord(Map metadata) {
        this.metadata = metadata;
    }

    /**
     * A builder that starts from a copy of this record's metadata.
     */
    public final EventRecordBuilder toBuilder() {
        // Copies the map, so changes made through the builder never alter this record's metadata.
        return new EventRecordBuilder(new HashMap(metadata));
    }
}
