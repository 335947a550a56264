/*
 * Static helpers for byte arrays.
 */
package unnamed;

/**
 * Byte array helpers.
 */
public final class ByteUtils {
    /**
     * The arrays one after another, in a new array.
     */
    public static byte[] concat(byte[]... chunks) {
        // The first pass sizes the result exactly, so for chunks of 2 and 3 bytes it is 5; with no
        // arguments the result is an empty array.
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        final byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
