/*
 * Stands in for an internal part of the ads SDK: the caching provider of its dependency graphs,
 * under the four names the graph files call it by (of, wrap, provider, bind). It is the app's
 * CachedProvider, which asks its source once and keeps the value.
 */
package unnamed;

public class LazyProvider extends CachedProvider implements LazyHandle {
    public LazyProvider(ValueSource source) {
        super(source);
    }

    public static LazyProvider of(ValueSource source) {
        return new LazyProvider(source);
    }

    public static LazyProvider wrap(ValueSource source) {
        return new LazyProvider(source);
    }

    public static LazyProvider provider(ValueSource source) {
        return new LazyProvider(source);
    }

    public static LazyProvider bind(ValueSource source) {
        return new LazyProvider(source);
    }
}
