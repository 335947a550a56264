/*
 * Implementations must accept a null argument, which means the form was answered.
 */
package unnamed;

/**
 * Told that the consent form was closed: with null once answered, or with the error that closed
 * it.
 */
public interface ConsentDismissListener {
    void onConsentFormDismissed(ConsentError error);
}
