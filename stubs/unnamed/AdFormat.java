/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * an ad format and its code.
 */
package unnamed;

public final class AdFormat {
    public final int code;

    public AdFormat(int code) {
        this.code = code;
    }
}
