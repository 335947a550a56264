/*
 * Holds one value fixed at construction; changing the batch size needs a new instance.
 */
package unnamed;

/**
 * Settings of the event store: how many events one load returns at most.
 */
public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
