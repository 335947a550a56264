/*
 * Stands in for an internal part of the ads SDK: a type its graph files only name.
 */
package unnamed;

public final class SignalsCollector {
}
