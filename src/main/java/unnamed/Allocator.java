package unnamed;

/**
 * Hands out the memory that media periods load into.
 */
public interface Allocator {
}
