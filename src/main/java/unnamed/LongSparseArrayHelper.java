/*
 * Static helper that empties a LongSparseArray by calling its clear method.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class LongSparseArrayHelper {

    public static void clearSparseArray(LongSparseArray sparseArray) {
        sparseArray.clear();
    }
}
