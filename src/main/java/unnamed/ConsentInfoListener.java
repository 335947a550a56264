/*
 * ConsentUpdateTask calls it on the main thread after storing the status.
 */
package unnamed;

/**
 * Told that the consent information is up to date.
 */
public interface ConsentInfoListener {
    void onConsentInfoUpdated();
}
