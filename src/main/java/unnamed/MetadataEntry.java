/*
 * Extends Parcelable, so each entry can be written to a Parcel.
 */
package unnamed;

import android.os.Parcelable;

/**
 * One entry of media metadata. toBuilder returns the format of the metadata this entry wraps, and
 * getWrappedMetadataBytes its bytes; both are null when it wraps none.
 */
public interface MetadataEntry extends Parcelable {
    byte[] getWrappedMetadataBytes();

    MediaFormat toBuilder();

    void populateMediaMetadata(MetadataBuilder builder);
}
