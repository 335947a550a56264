/*
 * Stands in for an internal part of the ads SDK: a caching provider of the app-wide component.
 */
package unnamed;

public final class ContextSource extends LazyProvider {
    public ContextSource(ValueSource source) {
        super(source);
    }
}
