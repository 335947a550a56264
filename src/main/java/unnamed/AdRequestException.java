/*
 * Exception carrying an integer code, passing code, message and cause, or cause and code, on to
 * CodedException.
 */
package unnamed;

public final class AdRequestException extends CodedException {
    public AdRequestException(final int n, final String s, final Throwable t) {
        super(n, s, t);
    }
    
    public AdRequestException(final Throwable t, final int n) {
        super(t, n);
    }
}
