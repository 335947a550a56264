/*
 * Stands in for an internal part of the ads SDK: a caching provider that the app-wide component
 * holds, under the type one graph file gives it.
 */
package unnamed;

public final class ClientInfo extends LazyProvider {
    public ClientInfo(ValueSource source) {
        super(source);
    }
}
