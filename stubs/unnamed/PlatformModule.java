/*
 * Stands in for an internal part of the ads SDK: the platform a request graph runs on (what
 * ForService reads from it). Platform is the same thing as the other graph files read it.
 */
package unnamed;

import java.util.Set;

public class PlatformModule {
    public AdHost host;
    public AdRenderer renderer;

    public final Set bidderListeners(Object value) {
        return null;
    }
}
