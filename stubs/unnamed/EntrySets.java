/*
 * Stands in for an internal part of the ads SDK: tags one source with a token, as a set of one
 * route entry.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EntrySets {
    public static Set singleton(Object source, Object token) {
        return Collections.singleton(new Entry(source, token));
    }
}
