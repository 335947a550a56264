/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * normalize turns null into the empty string and leaves other text as it is.
 */
package unnamed;

public final class TextUtil {
    public static String normalize(String text) {
        return text == null ? "" : text;
    }
}
