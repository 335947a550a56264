/*
 * Callers should test success, because the empty string alone does not show a failure.
 */
package unnamed;

/**
 * Receives a text result: the body with true, or "" with false when it could not be had.
 */
public interface ConfigCallback {
    void onResult(String result, boolean success);
}
