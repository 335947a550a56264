/*
 * Holds one compile-time int constant, which javac inlines at each use.
 */
package unnamed;

/**
 * A value that exists only from API 31 on, as SdkGuard holds it; defaultValue is its unset value.
 */
public final class Api31Holder {
    public static final int defaultValue = 0;
}
