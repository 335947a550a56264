/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class RendererDefaults {
    public static ValueSource INSTANCE;
}
