/*
 * Single-method interface that takes any object and returns a boolean.
 */
package unnamed;

public interface ObjectFilter {

    boolean apply(Object o);
}
