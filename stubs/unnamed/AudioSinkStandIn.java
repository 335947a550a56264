/*
 * Stand-in for the device's audio decoder and output (a device, not rebuilt here). It plays
 * nothing: while playing it takes the buffered bytes at the stream's bitrate, and it keeps the
 * volume it is given. Real decoding (MediaCodec and AudioTrack) would go behind the same members.
 */
package unnamed;

public final class AudioSinkStandIn {
    /**
     * The rate used when the stream gives none, in bits per second.
     */
    public static final int DEFAULT_BITRATE = 128000;
    public final byte[] scratch = new byte[8192];
    public boolean playing;
    public float volume = 1.0F;
    public long owedBits;

    public final void play() {
        playing = true;
    }

    public final void pause() {
        playing = false;
    }

    /**
     * The volume is only stored; nothing is played, so it never changes what consume takes.
     */
    public final void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Takes what elapsedMs of playback at the source's bitrate would use; returns the bytes taken.
     */
    public final int consume(StreamSource source, long elapsedMs) {
        if (!playing) {
            return 0;
        }
        final int bitrate = source.bitrate > 0 ? source.bitrate : DEFAULT_BITRATE;
        owedBits += bitrate * elapsedMs / 1000L;
        int taken = 0;
        while (owedBits >= 8) {
            final int n = source.read(scratch, 0, (int) Math.min(scratch.length, owedBits / 8));
            if (n <= 0) {
                owedBits = 0;
                break;
            }
            owedBits -= n * 8L;
            taken += n;
        }
        return taken;
    }

    public final void release() {
        playing = false;
    }
}
