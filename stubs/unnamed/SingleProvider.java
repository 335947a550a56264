/*
 * Stands in for an internal part of the ads SDK: a provider wrapped so that it is asked once and
 * its value kept, as AdServiceRegistry's LazyListFactory makes it. It is the app's CachedProvider.
 */
package unnamed;

public class SingleProvider extends CachedProvider implements ValueProvider {
    public SingleProvider(ValueSource source) {
        super(source);
    }
}
