package unnamed;

import java.io.IOException;

/**
 * A failure in a data source's channel.
 */
public final class ChannelException extends IOException {
}
