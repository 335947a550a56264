package unnamed;

import java.io.IOException;

/**
 * Thrown by a MergedMediaSource whose children's timelines have different period counts.
 */
public final class MergeException extends IOException {
}
