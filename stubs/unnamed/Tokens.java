/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class Tokens {
    public static Object FORMATTER;
    public static Token NETWORK;
    public static Token STRING;
}
