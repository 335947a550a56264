/*
 * Bundles, in one immutable object, everything the receiver needs to replace its playlist. The
 * holders list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * Payload of message 17: the new source holders, their shuffle order and where to start.
 */
public final class SourceListUpdate {
    public final List holders;
    public final ShuffleIndices shuffleOrder;
    public final int startWindowIndex;
    public final long startPositionUs;

    public SourceListUpdate(List holders, ShuffleIndices shuffleOrder, int startWindowIndex, long startPositionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.startWindowIndex = startWindowIndex;
        this.startPositionUs = startPositionUs;
    }
}
