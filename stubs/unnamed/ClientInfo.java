/*
 * Stands in for an internal part of the ads SDK: a caching provider of the app-wide component.
 */
package unnamed;

public final class ClientInfo extends LazyProvider {
    public ClientInfo(ValueSource source) {
        super(source);
    }
}
