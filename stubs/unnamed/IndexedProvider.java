/*
 * Stands in for an internal part of the ads SDK: the provider ListWrapper under another graph
 * file's name.
 */
package unnamed;

public final class IndexedProvider extends ListWrapper {
    public IndexedProvider(Object input1, int mode) {
        super(input1, mode);
    }
}
