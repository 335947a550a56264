/*
 * Subclass of BaseWrapper that passes its source to the parent constructor.
 */
package unnamed;

public final class WrapperFx extends BaseWrapper {
    // trivial wrapper
    public WrapperFx(WrappedSource source) {
        super(source);
    }
}
