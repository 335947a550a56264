/*
 * The message is "HTTP", the status and the text, for example status 404 with "Not Found" gives
 * "HTTP 404 Not Found".
 */
package unnamed;

/**
 * The server answered with a status other than success; the status is the code.
 */
public final class SourceUnavailableException extends CodedException {
    public SourceUnavailableException(int status, String message) {
        super(status, "HTTP " + status + " " + message, null);
    }
}
