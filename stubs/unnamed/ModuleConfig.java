/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the module an adapter-load component is built with: a binding over the
 * adapter, a second value (may be null) and a mode.
 */
package unnamed;

public final class ModuleConfig {
    public final ComponentRegistry binding;
    public final Object extra;
    public final int mode;

    public ModuleConfig(ComponentRegistry binding, Object extra, int mode) {
        this.binding = binding;
        this.extra = extra;
        this.mode = mode;
    }
}
