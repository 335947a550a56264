package unnamed;

/**
 * The color information of a video format.
 */
public final class ColorInfo {
}
