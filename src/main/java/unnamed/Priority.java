/*
 * The levels are declared from least to most urgent, so their ordinals rank them the same way.
 */
package unnamed;

/**
 * How urgently a telemetry event is to be sent.
 */
public enum Priority {
    LOW,
    DEFAULT,
    HIGH
}
