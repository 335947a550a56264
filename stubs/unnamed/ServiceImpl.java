/*
 * Stands in for an internal part of the ads SDK: a kind of ServiceHolder that a graph file casts
 * to.
 */
package unnamed;

public final class ServiceImpl extends ServiceHolder {
}
