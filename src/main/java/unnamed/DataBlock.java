/*
 * Holds a block id, start and end bounds, a count and a byte array, each fixed by the constructor.
 */
package unnamed;

public final class DataBlock {
  public final int start;
  public final int end;
  public final int count;
  public final byte[] data;
  public final int blockId;

  public DataBlock(int padding, int blockId, int start, int end, int count, byte[] data) {
    this.blockId = blockId;
    this.start = start;
    this.end = end;
    this.count = count;
    this.data = data;
  }
}
