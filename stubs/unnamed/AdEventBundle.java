/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a loaded ad's click source, view state, event source and metadata source,
 * handed together to the adapter's callback.
 */
package unnamed;

public final class AdEventBundle {
    public final AdClickSource clicks;
    public final AdViewState viewState;
    public final AdEventSource events;
    public final AdMetadataSource metadata;

    public AdEventBundle(AdClickSource clicks, AdViewState viewState, AdEventSource events, AdMetadataSource metadata) {
        this.clicks = clicks;
        this.viewState = viewState;
        this.events = events;
        this.metadata = metadata;
    }
}
