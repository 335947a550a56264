/*
 * Declares callbacks for resetting a session, handling one stream's frame, and answering a request
 * through a responder.
 */
package unnamed;

public interface SessionHandler {
  void reset();

  void handleFrame(int streamId, SessionFrame frame) throws SessionException;

  void handleRequest(SessionRequest request, SessionResponse response, SessionResponder responder);
}
