/*
 * Holds one shared main-thread executor, created once when the class loads.
 */
package unnamed;

/**
 * The executors tasks run their continuations on.
 */
public final class TaskExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
