package unnamed;

/**
 * Sends a SessionResponse back.
 */
public interface SessionResponder {
}
