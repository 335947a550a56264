/*
 * A single callback that hands one string result to its receiver.
 */
package unnamed;

/**
 * Receives a chosen text, such as a record's file name.
 */
public interface StringResultListener {
    void onResult(String result);
}
