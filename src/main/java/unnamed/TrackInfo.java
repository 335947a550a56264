/*
 * Holds track arrays and a default TrackGroupList. getTrackGroupIndex and getFormat index straight
 * into trackGroupIndices and formats, so a trackIndex outside an array's length throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class TrackInfo {
   public final int[] trackGroupIndices;
   public final TrackGroupList[] formats;
   public final int[][][] adjacency;
   public final int[] trackTypes;
   public final TrackGroupList defaultFormat;

   /**
    * The parameters put trackTypes before adjacency, unlike the field order, so callers must
    * follow this constructor order.
    */
   public TrackInfo(int[] trackGroupIndices, TrackGroupList[] formats, int[] trackTypes, int[][][] adjacency, TrackGroupList defaultFormat) {
      this.trackGroupIndices = trackGroupIndices;
      this.formats = formats;
      this.adjacency = adjacency;
      this.trackTypes = trackTypes;
      this.defaultFormat = defaultFormat;
   }

   public final int getTrackGroupIndex(int trackIndex) {
      return this.trackGroupIndices[trackIndex];
   }

   public final TrackGroupList getFormat(int trackIndex) {
      return this.formats[trackIndex];
   }

   public final TrackGroupList getDefaultFormat() {
      return this.defaultFormat;
   }
}
