/*
 * Stands in for an internal part of the ads SDK: a caching provider that the app-wide component
 * holds, under the type one graph file gives it.
 */
package unnamed;

public final class SchedulerFactory extends LazyProvider {
    public SchedulerFactory(ValueSource source) {
        super(source);
    }
}
