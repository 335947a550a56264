/*
 * Stands in for an internal part of the ads SDK: a SingleProvider as ServiceComponent's
 * Providers.wrap makes it.
 */
package unnamed;

public final class WrappedProvider extends SingleProvider {
    public WrappedProvider(ValueSource source) {
        super(source);
    }
}
