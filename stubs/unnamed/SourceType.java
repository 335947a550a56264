/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class SourceType {
    public static final SourceType RENDERER = new SourceType();
    public static final SourceType SIGNALS = new SourceType();
}
