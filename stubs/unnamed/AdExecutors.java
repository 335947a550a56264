/*
 * Stands in for an internal part of the ads SDK: shared providers and constants of its graphs.
 */
package unnamed;

public final class AdExecutors {
    public static TaskExecutor backgroundExecutor;
    public static TaskExecutor defaultExecutor;
}
