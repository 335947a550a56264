/*
 * Stands in for an internal part of the ads SDK: holds shared providers and constants that its
 * dependency graphs take.
 */
package unnamed;

public final class RendererConstants {
    public static Object DEFAULT_RENDERER;
    public static ValueSource PRIVACY_CONSENT;
    public static ValueSource RENDERER;
}
