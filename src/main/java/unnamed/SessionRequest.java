package unnamed;

/**
 * A request that a SessionHandler handles.
 */
public interface SessionRequest {
}
