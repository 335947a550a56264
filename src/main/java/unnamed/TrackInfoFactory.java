/*
 * Callback that turns a renderer's format group and its per-format support flags into track infos.
 */
package unnamed;

/**
 * Builds the track infos of one track group for a track selector.
 */
public interface TrackInfoFactory {
    ImmutableArrayList createTrackInfos(int rendererIndex, FormatGroup group, int[] supports);
}
