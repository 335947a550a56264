/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the future of one ad load. A listener added before the result runs on its
 * executor when the result is set; one added afterwards runs at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AdLoadFuture {
    public final ArrayList<Runnable> waiting = new ArrayList<>();
    public boolean done;
    public Object result;

    public final void addListener(Runnable listener, Executor executor) {
        Runnable start = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                waiting.add(start);
                return;
            }
        }
        start.run();
    }

    public final void set(Object result) {
        ArrayList<Runnable> starts;
        synchronized (this) {
            this.result = result;
            done = true;
            starts = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable start : starts) {
            start.run();
        }
    }
}
