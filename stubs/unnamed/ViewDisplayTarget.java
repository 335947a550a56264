/*
 * Stands in for an internal part of the ads SDK: a kind of DisplayTarget that a graph file casts
 * to.
 */
package unnamed;

public final class ViewDisplayTarget extends DisplayTarget {
}
