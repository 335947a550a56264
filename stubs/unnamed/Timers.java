/*
 * Stands in for an internal part of the ads SDK: holds shared providers and constants that its
 * dependency graphs take.
 */
package unnamed;

public final class Timers {
    public static TimerProvider LOADER;
    public static ValueSource PRIVACY_CONSENT;
    public static Object SIGNALS;
    public static TimerProvider standard;
}
