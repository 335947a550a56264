/*
 * Stands in for an internal part of the ads SDK: an object its graphs read values from.
 */
package unnamed;

import java.util.Set;

public final class BaseModule {
    public Set listeners;
    public SessionReference reference;
}
