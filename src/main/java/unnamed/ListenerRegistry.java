/*
 * queue only stores actions, and nothing is delivered until flush drains the queue in FIFO order
 * over all entries.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player's listeners. Events are queued, then flushed in order on the app thread; a listener
 * may add listeners or cause new events while a flush runs. After release nothing is delivered.
 */
public final class ListenerRegistry {
    public boolean released;
    public final CopyOnWriteArraySet entries = new CopyOnWriteArraySet();
    public final ArrayDeque<ListenerAction> pending = new ArrayDeque<>();
    public boolean flushing;

    public final void queue(ListenerAction action) {
        pending.add(action);
    }

    public final void flush() {
        // Stops re-entry: a flush started from inside a listener returns at once, and the outer
        // loop delivers the actions it queued.
        if (flushing) {
            return;
        }
        flushing = true;
        while (!pending.isEmpty()) {
            final ListenerAction action = pending.poll();
            // CopyOnWriteArraySet iterates over a snapshot, so a listener added during a flush
            // receives only the actions that come after the current one.
            for (final Object entry : entries) {
                // Checked for each listener, so a release during delivery stops the remaining
                // deliveries at once; release also empties pending, which ends the loop.
                if (!released) {
                    action.accept(((ListenerEntry) entry).listener);
                }
            }
        }
        flushing = false;
    }

    public final void release() {
        released = true;
        entries.clear();
        pending.clear();
    }
}
