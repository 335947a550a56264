/*
 * Computes the next capacity for a growing array from its old capacity and the minimum it must
 * hold.
 */
package unnamed;

/**
 * How a growing array is enlarged.
 */
public final class ArrayGrowth {
    /**
     * Half as large again plus one, or minCapacity if that is more; 4 growing to hold 5 gives 7.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
