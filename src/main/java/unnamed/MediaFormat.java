/*
 * Immutable description of a media track's format, built from a MediaFormatBuilder whose unset
 * values, marked -1 or null, are normalized on construction. toBuilder copies the normalized
 * fields back out so a changed copy can be built. mergeWith uses it to fill this format's gaps
 * from another format while keeping everything else from this one. equals compares every field but
 * returns early when both cached hashes are set and differ. hashCode computes lazily and caches
 * the result in hash, the only mutable field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaFormat implements BundleConvertible {
    /**
     * Built from an untouched builder, so it holds the builder's starting values after
     * normalization.
     */
    public static final MediaFormat DEFAULT;
    public static final TypedCreator CREATOR;
    /**
     * Cached hashCode, where 0 means not yet computed; a hash that really computes to 0 is
     * recomputed on every call.
     */
    public int hash;
    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    /**
     * Derived rather than taken from the builder: peakBitrate when known, else averageBitrate, and
     * -1 when both are unknown.
     */
    public final int bitrate;
    public final String codecs;
    public final MediaMetadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Never null; a list of byte arrays, compared element by element in initializationDataEquals.
     */
    public final List initializationData;
    public final DrmData drmData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;

    static {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        DEFAULT = new MediaFormat(builder);
        CREATOR = new TypedCreator(19);
    }

    public MediaFormat(MediaFormatBuilder builder) {
        id = builder.id;
        label = builder.label;
        language = MediaUtil.normalizeLanguage(builder.language);
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        // Example: average 128000 with peak -1 gives bitrate 128000, while a peak of 192000 would
        // be used over any average.
        int averageBitrate = this.averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        // Peak bitrate wins when known, else the average one is used
        bitrate = peakBitrate != -1 ? peakBitrate : averageBitrate;
        codecs = builder.codecs;
        metadata = builder.metadata;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        maxInputSize = builder.maxInputSize;
        List initializationData = builder.initializationData;
        // A null list becomes an empty list, so readers never need a null check.
        this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        drmData = builder.drmData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        int rotationDegrees = builder.rotationDegrees;
        // Unknown markers are replaced by neutral values: rotation -1 becomes 0, pixel ratio -1.0
        // becomes 1.0, and encoder delay and padding -1 become 0. The -1 therefore cannot survive
        // a toBuilder round trip.
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        float pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio == -1.0F ? 1.0F : pixelWidthHeightRatio;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        int encoderDelay = builder.encoderDelay;
        this.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
        int encoderPadding = builder.encoderPadding;
        this.encoderPadding = encoderPadding != -1 ? encoderPadding : 0;
        accessibilityChannel = builder.accessibilityChannel;
        int cryptoType = builder.cryptoType;
        // A crypto type of 0 is raised to 1 when DRM data is present; any other value is kept as
        // given.
        this.cryptoType = cryptoType == 0 && drmData != null ? 1 : cryptoType;
    }

    /**
     * Copies the normalized values, not the raw builder input, and leaves out bitrate, which the
     * constructor derives again.
     */
    public final MediaFormatBuilder toBuilder() {
        MediaFormatBuilder builder = new MediaFormatBuilder(0);
        builder.id = id;
        builder.label = label;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.averageBitrate = averageBitrate;
        builder.peakBitrate = peakBitrate;
        builder.codecs = codecs;
        builder.metadata = metadata;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.maxInputSize = maxInputSize;
        builder.initializationData = initializationData;
        builder.drmData = drmData;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.width = width;
        builder.height = height;
        builder.frameRate = frameRate;
        builder.rotationDegrees = rotationDegrees;
        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
        builder.projectionData = projectionData;
        builder.stereoMode = stereoMode;
        builder.colorInfo = colorInfo;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.pcmEncoding = pcmEncoding;
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        builder.accessibilityChannel = accessibilityChannel;
        builder.cryptoType = cryptoType;
        return builder;
    }

    /**
     * Returns width times height, or -1 when either side is -1; for example, 1920 by 1080 gives
     * 2073600.
     */
    public final int pixelCount() {
        int width = this.width;
        int count = -1;
        if (width != -1) {
            int height = this.height;
            if (height != -1) {
                count = width * height;
            }
        }
        return count;
    }

    /**
     * The lists must have the same size and the same byte content at each index, so order matters.
     * Elements are cast to byte[], and any other element type throws ClassCastException.
     */
    public final boolean initializationDataEquals(MediaFormat other) {
        List initializationData = this.initializationData;
        if (initializationData.size() != other.initializationData.size()) {
            return false;
        }
        for (int index = 0; index < initializationData.size(); index++) {
            if (!Arrays.equals((byte[]) initializationData.get(index), (byte[]) other.initializationData.get(index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills gaps in this format with values from other and returns a new format. Every field not
     * handled below, such as the MIME types, size and audio settings, stays this format's. id
     * always comes from other, label only when other has one, and the selection and role flags are
     * the union of both.
     */
    public final MediaFormat mergeWith(MediaFormat other) {
        if (this == other) {
            return this;
        }
        // The track type comes from this format's sample MIME type only, and it steers the choices
        // for language, codecs and frame rate.
        int trackType = MimeTypeUtil.getTrackType(this.sampleMimeType);
        String id = other.id;
        String label = other.label;
        if (label == null) {
            label = this.label;
        }
        String language;
        // For track types 1 and 3 a non-null language from other replaces this one; otherwise this
        // language is kept, null or not.
        if (trackType != 3 && trackType != 1 || (language = other.language) == null) {
            language = this.language;
        }
        // Each bitrate is kept unless this one is -1, in which case other's value is used even if
        // that is also -1.
        int averageBitrate = this.averageBitrate;
        if (averageBitrate == -1) {
            averageBitrate = other.averageBitrate;
        }
        int peakBitrate = this.peakBitrate;
        if (peakBitrate == -1) {
            peakBitrate = other.peakBitrate;
        }
        // When this format has no codecs, other's codecs are filtered to the track type and
        // adopted only if exactly one codec remains; two or more leave codecs null.
        String codecs = this.codecs;
        if (codecs == null) {
            String otherCodecs = MediaUtil.getCodecsOfType(trackType, other.codecs);
            if (MediaUtil.splitCodecs(otherCodecs).length == 1) {
                codecs = otherCodecs;
            }
        }
        // Metadata is other's when this has none, and this one's when other has none or other's is
        // empty. Otherwise it is a new list of this format's entries followed by other's.
        MediaMetadata metadata = other.metadata;
        MediaMetadata ownMetadata = this.metadata;
        if (ownMetadata != null) {
            if (metadata != null) {
                MetadataEntry[] otherEntries = metadata.entries;
                if (otherEntries.length != 0) {
                    int sdkInt = MediaUtil.sdkInt;
                    MetadataEntry[] ownEntries = ownMetadata.entries;
                    MetadataEntry[] entries = Arrays.copyOf(ownEntries, ownEntries.length + otherEntries.length);
                    System.arraycopy(otherEntries, 0, entries, ownEntries.length, otherEntries.length);
                    ownMetadata = new MediaMetadata(entries);
                }
            }
            metadata = ownMetadata;
        }
        float frameRate = this.frameRate;
        // Frame rate is borrowed from other only for track type 2 and only when this one is -1.0.
        if (frameRate == -1.0F && trackType == 2) {
            frameRate = other.frameRate;
        }
        int selectionFlags = this.selectionFlags | other.selectionFlags;
        int roleFlags = this.roleFlags | other.roleFlags;
        // Other's schemes with data come first, followed by this format's schemes with data whose
        // schemeId matches none of other's. Schemes without data are dropped on both sides. The
        // scheme type is other's, or this one's when other's is null.
        ArrayList list = new ArrayList<>();
        DrmData otherDrmData = other.drmData;
        String schemeType;
        if (otherDrmData != null) {
            for (SchemeData scheme : otherDrmData.schemes) {
                if (scheme.data != null) {
                    list.add(scheme);
                }
            }
            schemeType = otherDrmData.schemeType;
        } else {
            schemeType = null;
        }
        DrmData ownDrmData = this.drmData;
        if (ownDrmData != null) {
            if (schemeType == null) {
                schemeType = ownDrmData.schemeType;
            }
            // size is taken before this format's schemes are added, so they are compared only with
            // other's; two of this format's schemes with the same id are both kept.
            int size = list.size();
            for (SchemeData scheme : ownDrmData.schemes) {
                if (scheme.data != null) {
                    // Only add schemes whose id is not already taken by the other format
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            list.add(scheme);
                            break;
                        }
                        if (((SchemeData) list.get(index)).schemeId.equals(scheme.schemeId)) {
                            break;
                        }
                        index++;
                    }
                }
            }
        }
        // If no scheme survives there is no DRM data, even if either side had a DrmData object.
        DrmData drmData = list.isEmpty() ? null : new DrmData(schemeType, list);
        MediaFormatBuilder builder = toBuilder();
        builder.id = id;
        builder.label = label;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.averageBitrate = averageBitrate;
        builder.peakBitrate = peakBitrate;
        builder.codecs = codecs;
        builder.metadata = metadata;
        builder.drmData = drmData;
        builder.frameRate = frameRate;
        return new MediaFormat(builder);
    }

    /**
     * When both hashes are cached and differ, the formats cannot be equal, which skips the full
     * field comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (MediaFormat.class == type) {
                MediaFormat other = (MediaFormat) o;
                int hash = this.hash;
                if (hash != 0) {
                    int otherHash = other.hash;
                    if (otherHash != 0 && hash != otherHash) {
                        return false;
                    }
                }
                // bitrate is not compared directly because it follows from the two compared
                // bitrates. Floats use Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
                return selectionFlags == other.selectionFlags && roleFlags == other.roleFlags
                        && averageBitrate == other.averageBitrate && peakBitrate == other.peakBitrate
                        && maxInputSize == other.maxInputSize && subsampleOffsetUs == other.subsampleOffsetUs
                        && width == other.width && height == other.height && rotationDegrees == other.rotationDegrees
                        && stereoMode == other.stereoMode && channelCount == other.channelCount
                        && sampleRate == other.sampleRate && pcmEncoding == other.pcmEncoding
                        && encoderDelay == other.encoderDelay && encoderPadding == other.encoderPadding
                        && accessibilityChannel == other.accessibilityChannel && cryptoType == other.cryptoType
                        && Float.compare(frameRate, other.frameRate) == 0
                        && Float.compare(pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0
                        && MediaUtil.areEqual(id, other.id) && MediaUtil.areEqual(label, other.label)
                        && MediaUtil.areEqual(codecs, other.codecs)
                        && MediaUtil.areEqual(containerMimeType, other.containerMimeType)
                        && MediaUtil.areEqual(sampleMimeType, other.sampleMimeType)
                        && MediaUtil.areEqual(language, other.language)
                        && Arrays.equals(projectionData, other.projectionData)
                        && MediaUtil.areEqual(metadata, other.metadata)
                        && MediaUtil.areEqual(colorInfo, other.colorInfo)
                        && MediaUtil.areEqual(drmData, other.drmData) && initializationDataEquals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field with factor 31. Nulls add 0, floats
        // add their bit patterns, metadata adds the array hash of its entries, and
        // subsampleOffsetUs adds only its low 32 bits through the int cast. initializationData,
        // drmData, projectionData and colorInfo are left out, which still keeps equal formats
        // hashing alike.
        if (hash == 0) {
            String id = this.id;
            int result = (527 + (id == null ? 0 : id.hashCode())) * 31;
            String label = this.label;
            result = (result + (label != null ? label.hashCode() : 0)) * 31;
            String language = this.language;
            result = (((((result + (language == null ? 0 : language.hashCode())) * 31 + selectionFlags) * 31
                    + roleFlags) * 31 + averageBitrate) * 31 + peakBitrate) * 31;
            String codecs = this.codecs;
            result = (result + (codecs == null ? 0 : codecs.hashCode())) * 31;
            MediaMetadata metadata = this.metadata;
            result = (result + (metadata == null ? 0 : Arrays.hashCode(metadata.entries))) * 31;
            String containerMimeType = this.containerMimeType;
            result = (result + (containerMimeType == null ? 0 : containerMimeType.hashCode())) * 31;
            String sampleMimeType = this.sampleMimeType;
            result = (((((result + (sampleMimeType != null ? sampleMimeType.hashCode() : 0)) * 31 + maxInputSize) * 31
                    + (int) subsampleOffsetUs) * 31 + width) * 31 + height) * 31;
            result = ((Float.floatToIntBits(frameRate) + result) * 31 + rotationDegrees) * 31;
            hash = ((((((((Float.floatToIntBits(pixelWidthHeightRatio) + result) * 31 + stereoMode) * 31
                    + channelCount) * 31 + sampleRate) * 31 + pcmEncoding) * 31 + encoderDelay) * 31
                    + encoderPadding) * 31 + accessibilityChannel) * 31 + cryptoType;
        }
        return hash;
    }

    /**
     * Reports id, label, both MIME types, codecs, the derived bitrate, language, then [width,
     * height, frameRate] and [channelCount, sampleRate].
     */
    public final String toString() {
        String id = this.id;
        int length = StringFormatter.addLength(104, id);
        String label = this.label;
        length = StringFormatter.addLength(length, label);
        String containerMimeType = this.containerMimeType;
        length = StringFormatter.addLength(length, containerMimeType);
        String sampleMimeType = this.sampleMimeType;
        length = StringFormatter.addLength(length, sampleMimeType);
        String codecs = this.codecs;
        length = StringFormatter.addLength(length, codecs);
        String language = this.language;
        return StringFormatter.finish(StringFormatter.start(StringFormatter.addLength(length, language), "Format(", id, ", ", label)
                .append(", ").append(containerMimeType).append(", ").append(sampleMimeType).append(", ")
                .append(codecs).append(", ").append(bitrate).append(", ").append(language).append(", [")
                .append(width).append(", ").append(height).append(", ").append(frameRate).append("], [")
                .append(channelCount).append(", "), sampleRate, "])");
    }
}
