/*
 * All three values are fixed at construction, so a new viewport or orientation rule needs a new
 * instance.
 */
package unnamed;

/**
 * A track selector's parameters: the viewport size (Integer.MAX_VALUE when not set) and whether
 * the orientation may change.
 */
public final class SelectionParameters {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean orientationMayChange;

    public SelectionParameters(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.orientationMayChange = orientationMayChange;
    }
}
