/*
 * Holds one task result and a thread-safe queue of continuation entries; setResult stores the
 * result, marks the task complete, and then drains the queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task: it gets its result once, and flush() hands the result to the entries queued on it.
 */
public final class TaskImpl {
    public final ConcurrentLinkedQueue<ContinuationEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public Object result;

    public final void setResult(Object result) {
        this.result = result;
        // complete is volatile and written after result, so any thread that reads it as true also
        // sees the result.
        complete = true;
        flush();
    }

    /**
     * Before the result is there, entries stay queued; afterwards each runs once.
     */
    public final void flush() {
        if (!complete) {
            return;
        }
        ContinuationEntry entry;
        // poll removes each entry before it runs, so a concurrent flush never runs the same entry
        // twice.
        while ((entry = listenerQueue.poll()) != null) {
            entry.onComplete(this);
        }
    }
}
