/*
 * Callers write the public fields directly, setting what they know and leaving the rest at their
 * unknown defaults.
 */
package unnamed;

import java.util.List;

/**
 * The parts of a MediaFormat. A fresh builder has null texts and lists, 0 flags and crypto type,
 * and -1 (unknown) for every other number.
 */
public final class MediaFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public MediaMetadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public DrmData drmData;
    /**
     * Also a long, so -1L rather than TIME_UNSET marks it unknown.
     */
    public long subsampleOffsetUs = -1L;
    public int width = -1;
    public int height = -1;
    /**
     * Float fields use -1.0F as their unknown value.
     */
    public float frameRate = -1.0F;
    public int rotationDegrees = -1;
    public float pixelWidthHeightRatio = -1.0F;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    public int accessibilityChannel = -1;
    public int cryptoType;

    /**
     * Nothing resets a builder, so reusing one carries earlier values into the next format.
     */
    public MediaFormatBuilder() {
    }

    /**
     * The same fresh builder; the mode is not read.
     */
    public MediaFormatBuilder(int mode) {
    }
}
