/*
 * Stands in for an internal part of the ads SDK: a provider of one object that already exists (a
 * module, a component or a constant), under the four names the graph files make it by. DEFAULT and
 * EMPTY provide nothing.
 */
package unnamed;

public class InstanceProvider implements ValueProvider {
    public static final InstanceProvider DEFAULT = new InstanceProvider(null);
    public static final InstanceProvider EMPTY = DEFAULT;
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    public static InstanceProvider wrap(Object instance) {
        return new InstanceProvider(instance);
    }

    public static InstanceProvider from(Object instance) {
        return new InstanceProvider(instance);
    }

    public static InstanceProvider create(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
