/*
 * Holds one SimpleMap whose reference is final while its contents change.
 */
package unnamed;

/**
 * Requests still in progress, by key; lock the tracker to change them.
 */
public final class RequestTracker {
    public final SimpleMap pending = new SimpleMap();
}
