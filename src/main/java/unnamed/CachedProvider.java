/*
 * Memoizes a ValueSource with double-checked locking: get reads the volatile value and locks only
 * while it is null, checking again inside, so concurrent first calls ask the source once. execute
 * casts the cached value to an Executor and runs the task on it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Asks its source once, on the first get(), and keeps the value. A provider of an executor also
 * runs tasks on that executor.
 */
public class CachedProvider implements ValueSource, Executor {
    public final ValueSource source;
    /**
     * Null means not yet fetched, so a source that returns null is asked again on every get.
     */
    public volatile Object value;

    public CachedProvider(ValueSource source) {
        this.source = source;
    }

    public static CachedProvider of(ValueSource source) {
        return new CachedProvider(source);
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = source.get();
                    value = result;
                }
            }
        }
        return result;
    }

    @Override
    public final void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
