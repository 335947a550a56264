package unnamed;

import java.io.IOException;

/**
 * A failure in releasing a data source.
 */
public final class ReleaseException extends IOException {
}
