/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the ad config of one request; entries are its configured ad entries, in order.
 */
package unnamed;

import java.util.List;

public final class AdEntryConfig {
    public final List entries;

    public AdEntryConfig(List entries) {
        this.entries = entries;
    }
}
