/*
 * Stands in for an internal part of the ads SDK: an object its graphs build and hand on.
 */
package unnamed;

public final class BidderNetworkAdapter {
    public BidderNetworkAdapter(Object input) {
    }
}
