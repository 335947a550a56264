/*
 * Stands in for an internal part of the ads SDK: holds shared providers and constants that its
 * dependency graphs take.
 */
package unnamed;

public final class RendererKind {
    public static final RendererKind RENDERER = new RendererKind();
    public static final RendererKind SIGNALS = new RendererKind();
}
