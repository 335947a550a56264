package unnamed;

import android.os.Build;

/**
 * Media helpers. -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time and passes
 * through both unit conversions unchanged.
 */
public final class MediaUtil {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }

    /**
     * Returns the largest index k with array[k] < value in an ascending array, or -1 when there is
     * none. Of equal entries the last one is taken, so with 0, 2, 2 and value 3 the result is 2.
     */
    public static int binarySearchFloor(int[] array, int value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return high;
    }
}
