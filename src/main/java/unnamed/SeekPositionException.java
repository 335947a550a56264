package unnamed;

/**
 * Thrown when a start window lies outside the playlist.
 */
public final class SeekPositionException extends IllegalStateException {
}
