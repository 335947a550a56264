/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class RendererConstants {
    public static Object DEFAULT_RENDERER;
    public static ValueSource PRIVACY_CONSENT;
    public static ValueSource RENDERER;
}
