/*
 * An IOException with an int code beside it; the second constructor takes the cause first, and the
 * message comes from that cause.
 */
package unnamed;

import java.io.IOException;

/**
 * A data source failure with a reason code, such as an HTTP status.
 */
public class CodedException extends IOException {
    public final int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CodedException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
