/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a listener that is given the handler for its adapter's events.
 */
package unnamed;

public interface HandlerListener {
    void setHandler(AdEventHandler handler);
}
