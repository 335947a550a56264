/*
 * A single callback, given the ConsentError that stopped the update or the load.
 */
package unnamed;

/**
 * Told that a consent-info update or a consent form's load failed.
 */
public interface ConsentFailureListener {
    void onConsentFailure(ConsentError error);
}
