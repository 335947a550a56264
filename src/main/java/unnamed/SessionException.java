package unnamed;

/**
 * Thrown by a SessionHandler for a frame it cannot handle.
 */
public final class SessionException extends Exception {
}
