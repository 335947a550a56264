package unnamed;

/**
 * The media of one period of a media source, as created for playback.
 */
public interface MediaPeriod {
}
