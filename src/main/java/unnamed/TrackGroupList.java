/*
 * One shared empty instance, EMPTY, serves wherever a period's groups are needed.
 */
package unnamed;

/**
 * The track groups of a period. A stream here is played as one undivided track, so EMPTY is the
 * only list in use.
 */
public final class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList();
}
