/*
 * Stands in for an internal part of the ads SDK: a value computed on first use, as the caching
 * provider hands it out.
 */
package unnamed;

public interface LazyHandle {
    Object get();
}
