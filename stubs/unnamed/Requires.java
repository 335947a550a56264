/*
 * Stands in for an internal part of the ads SDK: Checks as one graph file names it.
 */
package unnamed;

public final class Requires extends Checks {
}
