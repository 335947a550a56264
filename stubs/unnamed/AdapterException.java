/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a failure inside a mediation adapter, carrying what the adapter threw.
 */
package unnamed;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
