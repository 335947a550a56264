/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class Timers {
    public static TimerProvider LOADER;
    public static ValueSource PRIVACY_CONSENT;
    public static Object SIGNALS;
    public static TimerProvider standard;
}
