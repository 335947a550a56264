/*
 * Carries only the mode number that selects which type it creates.
 */
package unnamed;

/**
 * The creator of a bundle-convertible type; mode names the type (19 is MediaFormat).
 */
public final class TypedCreator {
    public final int mode;

    public TypedCreator(int mode) {
        this.mode = mode;
    }
}
