/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the component that makes adapter-load components; it hands them its root and
 * itself as parent.
 */
package unnamed;

public final class AdComponent {
    public final Object root;
    public final Object parent;

    public AdComponent(Object root, Object parent) {
        this.root = root;
        this.parent = parent;
    }
}
