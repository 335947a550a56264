/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * an event that can be dispatched to its listener.
 */
package unnamed;

public interface Dispatchable {
    void dispatchAppEvent(Object listener);
}
