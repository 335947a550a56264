/*
 * A single-value enum that tags the dropped counts the event store records.
 */
package unnamed;

/**
 * Why telemetry events were dropped; the name is spelled as its callers spell it.
 */
public enum DropReason {
    INVALID_PAYLOD
}
