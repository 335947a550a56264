/*
 * Stands in for an internal part of the ads SDK: a kind of BaseViewHandle that a graph file casts
 * to.
 */
package unnamed;

public final class ViewHandle extends BaseViewHandle {
}
