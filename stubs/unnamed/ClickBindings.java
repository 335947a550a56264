/*
 * Stands in for an internal part of the ads SDK: holds shared providers and constants that its
 * dependency graphs take.
 */
package unnamed;

public final class ClickBindings {
    public static Object LISTENER;
}
