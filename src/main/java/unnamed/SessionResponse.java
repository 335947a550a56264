package unnamed;

/**
 * The response to a SessionRequest.
 */
public interface SessionResponse {
}
