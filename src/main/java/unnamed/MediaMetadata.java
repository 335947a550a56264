/*
 * Wraps an array of metadata entries so it can be compared and hashed by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * The metadata entries of a media format. Two are equal when their entries are equal in order.
 */
public final class MediaMetadata {
    /**
     * The caller's array itself is kept, so later changes to it change equality and the hash.
     */
    public final MetadataEntry[] entries;

    public MediaMetadata(MetadataEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MediaMetadata && Arrays.equals(entries, ((MediaMetadata) o).entries);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(entries);
    }
}
