/*
 * Stateless static helpers: time unit conversion that keeps TIME_UNSET intact, a floor search over
 * sorted ints, language tag normalising and codec string filtering by track type.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Objects;

/**
 * Media helpers. -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time and passes
 * through both unit conversions unchanged.
 */
public final class MediaUtil {
    public static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Read once when the class loads.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static long usToMs(long timeUs) {
        // Divides toward zero, so 1999 µs gives 1 ms and -1500 gives -1.
        return timeUs == TIME_UNSET ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        // Values above about 9.2e15 ms wrap around, as long multiplication does.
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
            // Equal entries move high to the left, so high ends on the last entry below value;
            // with 0, 2, 2 and value 2 the result is 0, and an empty array gives -1.
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return high;
    }

    /**
     * Lower case with '_' turned into '-', so "en_US" gives "en-us"; null stays null.
     */
    public static String normalizeLanguage(String language) {
        // Locale.ROOT keeps the lower-casing the same whatever the device locale.
        return language == null ? null : language.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    /**
     * The codecs of a comma-separated list that belong to trackType (1 audio, 2 video), joined by
     * ","; null when there are none.
     */
    public static String getCodecsOfType(int trackType, String codecs) {
        StringBuilder matching = new StringBuilder();
        for (String codec : splitCodecs(codecs)) {
            // A codec that matches neither prefix list counts as -1, so a trackType of -1 collects
            // the unrecognised codecs.
            if (getCodecTrackType(codec) == trackType) {
                if (matching.length() > 0) {
                    matching.append(',');
                }
                matching.append(codec);
            }
        }
        return matching.length() > 0 ? matching.toString() : null;
    }

    /**
     * 1 for a known audio codec, 2 for a known video codec, -1 otherwise; "mp4a.40.2" gives 1.
     */
    private static int getCodecTrackType(String codec) {
        // Prefixes are matched after lower-casing, so "AVC1.64001F" counts as video.
        String name = codec.toLowerCase(Locale.ROOT);
        for (String prefix : new String[]{"mp4a", "ac-3", "ec-3", "opus", "flac", "vorbis"}) {
            if (name.startsWith(prefix)) {
                return 1;
            }
        }
        for (String prefix : new String[]{"avc", "hev", "hvc", "vp8", "vp9", "vp09", "av01"}) {
            if (name.startsWith(prefix)) {
                return 2;
            }
        }
        return -1;
    }

    /**
     * Splits at commas and trims each codec; null or blank gives an empty array.
     */
    public static String[] splitCodecs(String codecs) {
        // " avc1 , mp4a.40.2 " gives "avc1" and "mp4a.40.2".
        return codecs == null || codecs.trim().isEmpty() ? new String[0] : codecs.trim().split("\\s*,\\s*");
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; a single null equals nothing else.
        return Objects.equals(a, b);
    }

    /**
     * A handler on the calling thread's looper.
     */
    public static Handler createHandler() {
        // The calling thread needs a prepared Looper for this handler to deliver messages.
        return new Handler(Looper.myLooper());
    }
}
