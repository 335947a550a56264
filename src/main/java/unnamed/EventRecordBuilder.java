/*
 * Accumulates metadata, then produces an EventRecord; build copies the map, so later additions do
 * not reach records already built.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects an EventRecord's metadata; a name added again replaces its value.
 */
public final class EventRecordBuilder {
    /**
     * The map is the caller's own, not copied here; EventRecord.toBuilder passes in a fresh copy.
     */
    public final Map metadata;

    public EventRecordBuilder(Map metadata) {
        this.metadata = metadata;
    }

    public final void addMetadata(String name, String value) {
        metadata.put(name, value);
    }

    public final EventRecord build() {
        return new EventRecord(new HashMap(metadata));
    }
}
