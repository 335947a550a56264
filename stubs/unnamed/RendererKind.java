/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class RendererKind {
    public static final RendererKind RENDERER = new RendererKind();
    public static final RendererKind SIGNALS = new RendererKind();
}
