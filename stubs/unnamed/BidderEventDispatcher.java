/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class BidderEventDispatcher {
    public BidderEventDispatcher(Object input) {
    }
}
