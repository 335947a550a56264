/*
 * Stands in for an internal part of the ads SDK: the platform a request graph runs on, as
 * PlayerComponent and ServiceComponent read it. It is a PlatformModule.
 */
package unnamed;

import java.util.Set;

public final class Platform extends PlatformModule {
    public PlatformDelegate delegate;
    public DisplayTarget displayTarget;

    public final Set listenersFor(Object value) {
        return null;
    }
}
