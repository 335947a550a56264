/*
 * Stands in for an internal part of the ads SDK: a provider of one object that already exists (a
 * module, a component or a constant), under the four names the graph files make it by. DEFAULT and
 * EMPTY provide nothing.
 */
package unnamed;

public class LazyProvider2 implements ValueProvider {
    public static final LazyProvider2 DEFAULT = new LazyProvider2(null);
    public static final LazyProvider2 EMPTY = DEFAULT;
    public final Object instance;

    public LazyProvider2(Object instance) {
        this.instance = instance;
    }

    public static LazyProvider2 of(Object instance) {
        return new LazyProvider2(instance);
    }

    public static LazyProvider2 wrap(Object instance) {
        return new LazyProvider2(instance);
    }

    public static LazyProvider2 from(Object instance) {
        return new LazyProvider2(instance);
    }

    public static LazyProvider2 create(Object instance) {
        return new LazyProvider2(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
