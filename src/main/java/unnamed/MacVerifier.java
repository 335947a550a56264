/*
 * Success is a normal return; the method gives no boolean result.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Verifies a MAC tag over data; throws when it does not match.
 */
public interface MacVerifier {
    void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException;
}
