/*
 * Stand-in for the ad-consent server (an outside service, not rebuilt here). It answers that
 * consent is required (2) until this device has answered the consent form once, and obtained (3)
 * after that. Since it runs on the device, it keeps what it knows of the device in a file of its
 * own there.
 */
package standin;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentServer {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    public final SharedPreferences memory;

    public ConsentServer(Context context) {
        memory = context.getSharedPreferences("consent_server", Context.MODE_PRIVATE);
    }

    public int consentStatus() {
        return memory.getBoolean("answered", false) ? OBTAINED : REQUIRED;
    }

    public void formAnswered(boolean consented) {
        memory.edit().putBoolean("answered", true).putBoolean("consented", consented).apply();
    }
}
