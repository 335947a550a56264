/*
 * Stands in for an internal part of the ads SDK: the provider SystemServiceProvider under another
 * graph file's name.
 */
package unnamed;

public final class PlatformBoundProvider extends SystemServiceProvider {
    public PlatformBoundProvider(Object input1, Object input2, int mode) {
        super(input1, input2, mode);
    }
}
