package unnamed;

import android.util.TypedValue;

/**
 * One TypedValue per thread for resource lookups.
 */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> holder = new ThreadLocal<>();
}
