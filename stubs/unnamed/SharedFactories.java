/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class SharedFactories {
    public static IndexedSupplier DEFAULT_FACTORY;
    public static Object TOPICS_FACTORY;
}
