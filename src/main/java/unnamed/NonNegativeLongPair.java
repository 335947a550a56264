/*
 * Holds two long values that the constructor requires to be non-negative, with value equality and
 * a hash built from their low 32 bits.
 */
package unnamed;

public final class NonNegativeLongPair {

  public final long first;
  public final long second;

  /** Both values must be non-negative. */
  public NonNegativeLongPair(long first, long second) {
    // Both checks run before either field is assigned.
    Utils.checkArgument(first >= 0);
    Utils.checkArgument(second >= 0);

    this.first = first;
    this.second = second;
  }

  public static final NonNegativeLongPair ZERO = new NonNegativeLongPair(0L, 0L);

  static {
    new NonNegativeLongPair(Long.MAX_VALUE, Long.MAX_VALUE);
    new NonNegativeLongPair(Long.MAX_VALUE, 0L);
    new NonNegativeLongPair(0L, Long.MAX_VALUE);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Only the exact class matches, so a null or any other type is never equal.
    if (obj == null || NonNegativeLongPair.class != obj.getClass()) {
      return false;
    }
    NonNegativeLongPair other = (NonNegativeLongPair) obj;
    return this.first == other.first && second == other.second;
  }

  @Override
  public final int hashCode() {
    // The casts keep only the low 32 bits of each value; for first 1 and second 2 the hash is
    // 1*31+2 = 33.
    return (((int) first) * 31) + ((int) second);
  }
}
