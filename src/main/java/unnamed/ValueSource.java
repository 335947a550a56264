/*
 * Supplies a value on demand through a single untyped get() call.
 */
package unnamed;

public interface ValueSource {
   Object get();
}
