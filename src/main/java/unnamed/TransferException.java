package unnamed;

import java.io.IOException;

/**
 * A failure in a data transfer.
 */
public final class TransferException extends IOException {
}
