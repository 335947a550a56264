/*
 * Immutable record of one track's selection inputs: its renderer index, its group and its index
 * within that group, the selection parameters, two support-flag values, and whether it fits the
 * viewport, all fixed at construction.
 */
package unnamed;

/**
 * A video track as a track selector sees it: its group and index, the support flags, and whether
 * it fits the viewport.
 */
public final class ViewportTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    /**
     * Position of this track's format within group.
     */
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final int rendererSupport;
    public final boolean isWithinViewport;

    public ViewportTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
            int support, int rendererSupport, boolean isWithinViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.rendererSupport = rendererSupport;
        this.isWithinViewport = isWithinViewport;
    }
}
