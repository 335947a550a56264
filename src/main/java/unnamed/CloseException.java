package unnamed;

import java.io.IOException;

/**
 * A failure in closing a data source.
 */
public final class CloseException extends IOException {
}
