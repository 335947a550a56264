/*
 * Immutable: both texts are fixed at construction and may be null.
 */
package unnamed;

/**
 * One metadata row of a stored telemetry event: a name and its value.
 */
public final class MetadataPair {
    public final String name;
    public final String value;

    public MetadataPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
