/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class FactoryConstants {
    public static ValueSource SIGNALS_INSTANCE;
    public static ValueSource TOPICS_INSTANCE;
}
