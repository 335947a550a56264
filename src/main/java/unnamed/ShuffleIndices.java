/*
 * The constructor fills indexInShuffled by writing i at slot shuffled[i], so shuffled must be a
 * permutation of 0 to length − 1. cloneAndInsert leaves this instance unchanged and seeds the
 * clone's Random from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * A shuffled order of playlist children. shuffled lists the children in play order;
 * indexInShuffled is its inverse, the position of each child in shuffled.
 */
public final class ShuffleIndices {
    public final int[] shuffled;
    public final int[] indexInShuffled;
    public final Random random;

    public ShuffleIndices(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
        this.indexInShuffled = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            indexInShuffled[shuffled[i]] = i;
        }
    }

    /**
     * Inserts count new children at index 0: the existing children move up by count, and the new
     * ones 0 to count - 1 go to random places in the order.
     */
    public final ShuffleIndices cloneAndInsert(int count) {
        final int[] places = new int[count];
        final int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            places[i] = random.nextInt(shuffled.length + 1);
            // These three lines build a random permutation of 0 to count − 1 by inside-out
            // swapping.
            final int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i;
        }
        // Sorting lets the merge below walk the gaps in order, and equal places put several new
        // children into the same gap.
        Arrays.sort(places);
        final int[] result = new int[shuffled.length + count];
        int old = 0;
        int inserted = 0;
        for (int i = 0; i < result.length; i++) {
            // A new child goes before the old element at its place. For example, with shuffled
            // {1,0}, count 1 and place 2, the result is {2,1,0}.
            if (inserted < count && old == places[inserted]) {
                result[i] = values[inserted++];
            } else {
                result[i] = shuffled[old++] + count;
            }
        }
        return new ShuffleIndices(result, new Random(random.nextLong()));
    }
}
