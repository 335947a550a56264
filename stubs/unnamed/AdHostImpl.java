/*
 * Stands in for an internal part of the ads SDK: a kind of AdHost that a graph file casts to.
 */
package unnamed;

public final class AdHostImpl extends AdHost {
}
