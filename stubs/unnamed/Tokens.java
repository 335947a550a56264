/*
 * Stands in for an internal part of the ads SDK: holds shared providers and constants that its
 * dependency graphs take.
 */
package unnamed;

public final class Tokens {
    public static Object FORMATTER;
    public static Token NETWORK;
    public static Token STRING;
}
