/*
 * Stands in for an internal part of the ads SDK: an object its graphs read values from.
 */
package unnamed;

import java.util.Set;

public class EventModuleBase {
    public ActivityHolder activityHolder;
    public ServiceHolder serviceHolder;

    public final Set createSet(Object value) {
        return null;
    }
}
