/*
 * Holds one WrappedSource, fixed at construction and never replaced.
 */
package unnamed;

/**
 * Wraps a WrappedSource.
 */
public class BaseWrapper {
    public final WrappedSource source;

    public BaseWrapper(WrappedSource source) {
        this.source = source;
    }
}
