/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a mediation adapter's listener. It keeps the event handler and the event
 * bundle it is given, and a load parked until the adapter is initialized; once it is, the parked
 * load runs.
 */
package unnamed;

public final class AdapterCallback implements AdapterListener, HandlerListener, LoadListener, InitListener {
    public AdEventHandler handler;
    public AdEventBundle events;
    public PendingLoad pendingLoad;

    @Override
    public final void setHandler(AdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onInitialized() {
        PendingLoad load;
        synchronized (this) {
            load = pendingLoad;
            pendingLoad = null;
        }
        if (load != null) {
            load.run();
        }
    }
}
