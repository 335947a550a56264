/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * the component made for one adapter load. It holds what it was made from,
 * one event handler and one set of event sources; build() makes the ad (here the component
 * itself, which carries all of these) and so completes the load future.
 */
package unnamed;

public final class AdLoaderComponent {
    public final Object root;
    public final Object parent;
    public final AdLoadParams params;
    public final ModuleConfig module;
    public final ValueSource clickProvider = new ValueHolder(new AdClickSource());
    public final ValueSource eventProvider = new ValueHolder(new AdEventSource());
    public final ValueSource handlerProvider = new ValueHolder(new AdEventHandler());
    public final ValueSource metadataProvider = new ValueHolder(new AdMetadataSource());
    public final AdLoadFuture future = new AdLoadFuture();

    public AdLoaderComponent(Object root, Object parent, AdLoadParams params, ModuleConfig module) {
        this.root = root;
        this.parent = parent;
        this.params = params;
        this.module = module;
    }

    public final AdLoadFuture loadFuture() {
        return future;
    }

    public final AdViewState viewState() {
        return new AdViewState();
    }

    public final Object build() {
        future.set(this);
        return this;
    }
}
