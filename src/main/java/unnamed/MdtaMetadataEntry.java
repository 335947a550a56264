/*
 * Holds an mdta metadata item, a string key with raw value bytes plus type and locale indicators,
 * as an immutable value. It travels through Android Parcels, and equality and hashing are by
 * value. Reading from a Parcel must mirror writeToParcel's field order: key, value, type
 * indicator, locale indicator. The MetadataEntry hooks return null or do nothing, so the entry
 * only carries data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Metadata entry for an mdta metadata item. */
public final class MdtaMetadataEntry implements MetadataEntry {

  /**
   * The ParcelCreator built with code 25 rebuilds entries from a Parcel.
   */
  public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new ParcelCreator(25);

  /** The key for this metadata entry. */
  public final String key;

  /** The uninterpreted value for the metadata entry. */
  public final byte[] value;

  /** The type indicator of this entry. */
  public final int typeIndicator;

  /** The locale indicator of this entry. */
  public final int localeIndicator;

  public MdtaMetadataEntry(
      int typeIndicator, int localeIndicator, String key, byte[] value) {
    this.key = key;
    this.value = value;
    this.typeIndicator = typeIndicator;
    this.localeIndicator = localeIndicator;
  }

  /**
   * Fields are read in the same order writeToParcel writes them, and changing either order alone
   * would misread every field after the change.
   */
  public MdtaMetadataEntry(Parcel in) {
    key = in.readString();
    value = in.createByteArray();
    typeIndicator = in.readInt();
    localeIndicator = in.readInt();
  }

  /**
   * No wrapped bytes are exposed, so callers get null.
   */
  @Override
  public byte[] getWrappedMetadataBytes() {
    return null;
  }

  @Override
  public MediaFormat toBuilder() {
    return null;
  }

  @Override
  public void populateMediaMetadata(MetadataBuilder builder) {
    // Do nothing.
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
    // Value bytes are compared by content with Arrays.equals, so two entries holding separately
    // built but identical arrays are equal.
    return key.equals(other.key)
            && Arrays.equals(value, other.value)
            && typeIndicator == other.typeIndicator
            && localeIndicator == other.localeIndicator;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The hash uses the same four fields as equals, so equal entries hash alike.
    result = 31 * result + key.hashCode();
    result = 31 * result + Arrays.hashCode(value);
    result = 31 * result + typeIndicator;
    result = 31 * result + localeIndicator;
    return result;
  }

  @Override
  public String toString() {
    String valueStr = String.valueOf(key);
    // The result holds only the key: "abc" gives "mdta: key=abc", and an empty key gives "mdta:
    // key=".
    return valueStr.length() != 0 ? "mdta: key=".concat(valueStr) : new String("mdta: key=");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the format the Parcel constructor reads back.
    dest.writeString(key);
    dest.writeByteArray(value);
    dest.writeInt(typeIndicator);
    dest.writeInt(localeIndicator);
  }
}
