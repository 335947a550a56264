/*
 * Stands in for an internal part of the ads SDK: the provider of a request graph's environment,
 * which every request graph builds first. It is an InstanceProvider of that environment.
 */
package unnamed;

public final class EnvironmentFactory extends InstanceProvider {
    public EnvironmentFactory(Object environment) {
        super(environment);
    }
}
