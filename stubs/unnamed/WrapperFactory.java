/*
 * Stands in for an internal part of the ads SDK: the provider ListWrapper under the name another
 * graph file gives it (the same inputs and modes).
 */
package unnamed;

public final class WrapperFactory extends ListWrapper {
    public WrapperFactory(Object input1, int mode) {
        super(input1, mode);
    }
}
