package unnamed;

/**
 * One frame of a stream in a session, as a SessionHandler handles it.
 */
public interface SessionFrame {
}
