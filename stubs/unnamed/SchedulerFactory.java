/*
 * Stands in for an internal part of the ads SDK: a caching provider of the app-wide component.
 */
package unnamed;

public final class SchedulerFactory extends LazyProvider {
    public SchedulerFactory(ValueSource source) {
        super(source);
    }
}
