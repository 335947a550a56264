/*
 * Stands in for an internal part of the ads SDK: a provider in its dependency graphs, read as
 * supply() or as get(). An implementation overrides one of the two; the other asks it.
 */
package unnamed;

public interface FieldSupplier extends ValueSource {
    default Object supply() {
        return get();
    }

    @Override
    default Object get() {
        return supply();
    }
}
