/*
 * Holds nothing; EMPTY is one shared instance for every item.
 */
package unnamed;

/**
 * A media item's metadata; EMPTY carries none.
 */
public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo();
}
