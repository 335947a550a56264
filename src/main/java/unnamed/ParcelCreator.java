/*
 * Recreates MdtaMetadataEntry instances from a Parcel through their Parcel constructor, and sizes
 * arrays of them when Parcelable values are unmarshalled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MdtaMetadataEntry objects from a Parcel; mode names the type (25 is
 * MdtaMetadataEntry, the only one).
 */
public final class ParcelCreator implements Parcelable.Creator<MdtaMetadataEntry> {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public final MdtaMetadataEntry createFromParcel(Parcel in) {
        return new MdtaMetadataEntry(in);
    }

    @Override
    public final MdtaMetadataEntry[] newArray(int size) {
        // The array's slots start null.
        return new MdtaMetadataEntry[size];
    }
}
