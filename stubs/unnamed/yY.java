/*
 * Stands in for an internal part of the ads SDK (a leftover obfuscated name): tags one source
 * with a token, as a set of one route entry.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class yY {
    public static Set combine(Object source, Object token) {
        return Collections.singleton(new Entry(source, token));
    }
}
