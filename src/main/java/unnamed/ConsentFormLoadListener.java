/*
 * ConsentFormLoader.load calls it on the main thread once the form's view is built.
 */
package unnamed;

/**
 * Receives a loaded consent form, ready to be shown.
 */
public interface ConsentFormLoadListener {
    void showConsentForm(ConsentFormLoader consentForm);
}
