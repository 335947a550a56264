/*
 * Wraps one listener object; it does not override equals, so two entries for the same listener
 * stay distinct in a set.
 */
package unnamed;

/**
 * One listener registered with the player.
 */
public final class ListenerEntry {
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
