/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class SignalType {
    public static final SignalType RENDERER = new SignalType();
    public static final SignalType SIGNALS = new SignalType();
}
