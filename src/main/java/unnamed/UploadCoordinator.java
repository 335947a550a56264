/*
 * Pairs two EventStore instances, one holding events to send and one counting dropped events, both
 * fixed at construction.
 */
package unnamed;

/**
 * Sends stored telemetry events: the store they are read from and the store that counts dropped
 * ones.
 */
public final class UploadCoordinator {
    public final EventStore eventStore;
    public final EventStore metricsCounter;

    public UploadCoordinator(EventStore eventStore, EventStore metricsCounter) {
        this.eventStore = eventStore;
        this.metricsCounter = metricsCounter;
    }
}
