/*
 * Stores the array it is given without copying it, so an array the caller passes in stays shared.
 */
package unnamed;

/**
 * A group of tracks that carry the same content in different formats; length is the number of
 * formats.
 */
public final class FormatGroup {
    public final MediaFormat[] formats;
    public final int length;

    public FormatGroup(MediaFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
