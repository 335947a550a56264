/*
 * Asks Main for the consent form again whatever the error; the loop ends once no form is offered.
 */
package unnamed;

import ixtetra.radio.fm.ui.Activities.Main;

/**
 * When the consent form closes, the form is loaded again; it shows again only while consent is
 * still required.
 */
public final class ConsentCallback implements ConsentDismissListener {
    public final Main main;

    public ConsentCallback(Main main) {
        this.main = main;
    }

    @Override
    public final void onConsentFormDismissed(ConsentError error) {
        main.requestConsentForm();
    }
}
