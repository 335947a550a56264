/*
 * Stands in for an internal part of the ads SDK: the provider of a request graph's environment,
 * which every request graph builds first. It is a LazyProvider2 of that environment.
 */
package unnamed;

public final class EnvironmentFactory extends LazyProvider2 {
    public EnvironmentFactory(Object environment) {
        super(environment);
    }
}
