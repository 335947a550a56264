/*
 * Wraps a map so that equality, hashing and text form all come from it; EMPTY is a shared instance
 * built around an unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public final Map entries;
    public static final FrozenMap EMPTY;

    static {
        HashMap hashMap = new HashMap();
        EMPTY = new FrozenMap(Collections.unmodifiableMap(hashMap));
    }

    /**
     * Stores the given reference itself, with no copy or wrapper, so later changes the caller
     * makes to the map show through here.
     */
    public FrozenMap(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Null or any other type is unequal; two instances are equal exactly when their maps are
        // equal.
        if (!(o instanceof FrozenMap))
            return false;
        FrozenMap frozenMap = (FrozenMap)o;
        return entries.equals(frozenMap.entries);
    }

    @Override
    public final int hashCode()
    {
        return entries.hashCode();
    }

    @Override
    public final String toString()
    {
        return entries.toString();
    }
}
