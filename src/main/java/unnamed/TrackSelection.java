package unnamed;

/**
 * The tracks chosen for playback. A stream here is played as one undivided track, so nothing is
 * chosen.
 */
public final class TrackSelection {
}
