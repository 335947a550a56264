/*
 * Wraps the cause of a failed open as an IOException, so IOException handlers also catch it.
 */
package unnamed;

import java.io.IOException;

/**
 * A data source could not be opened: a bad address or a failed connection.
 */
public final class OpenException extends IOException {
    public OpenException(Throwable cause) {
        super(cause);
    }
}
