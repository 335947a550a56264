/*
 * Stands in for an internal part of the ads SDK: the caching provider of its dependency graphs as
 * RequestComponentImpl.ForService names it. It is the app's CachedProvider.
 */
package unnamed;

public class CachedSource extends CachedProvider {
    public CachedSource(ValueSource source) {
        super(source);
    }

    public static CachedSource of(ValueSource source) {
        return new CachedSource(source);
    }
}
