/*
 * Unchecked IllegalStateException subtype with a no-argument form, a message-and-cause form, and a
 * DEFAULT_CODE constant of 0.
 */
package unnamed;

public final class AdStateException extends IllegalStateException
{
    public static final int DEFAULT_CODE;
    
    static {
        DEFAULT_CODE = 0;
    }
    
    public AdStateException() {
    }
    
    public AdStateException(final String s, final Throwable t) {
        super(s, t);
    }
}
