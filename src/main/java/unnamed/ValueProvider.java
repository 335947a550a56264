/*
 * Adds a no-argument get to ValueSource, returning an untyped value.
 */
package unnamed;

public interface ValueProvider extends ValueSource {
  Object get();
}
