/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a binding over an adapter wrapper; the mode says which binding it is.
 */
package unnamed;

public final class ComponentRegistry {
    public final AdapterWrapper wrapper;
    public final int mode;

    public ComponentRegistry(AdapterWrapper wrapper, int mode) {
        this.wrapper = wrapper;
        this.mode = mode;
    }
}
