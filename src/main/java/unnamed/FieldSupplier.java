package unnamed;

/**
 * A provider read with get(): the same contract as ValueSource, under the name GbidSupplier
 * implements.
 */
public interface FieldSupplier extends ValueSource {
}
