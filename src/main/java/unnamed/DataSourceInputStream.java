/*
 * Wraps a DataSource as an InputStream. The source is opened lazily on the first read and closed
 * at most once. Every read form, including the single-byte one, funnels into the three-argument
 * read, which passes straight through to the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Presents a DataSource as an InputStream, opening the source on the first read.
 */
public final class DataSourceInputStream extends InputStream {
    /**
     * One-byte scratch array reused by read() so single-byte reads allocate nothing; its reuse
     * makes read() unsuitable for concurrent callers.
     */
    public final byte[] buffer;
    public boolean opened;
    public final StreamDescriptor descriptor;
    public final DataSource source;
    public boolean closed;

    public DataSourceInputStream(DataSource streamSource, StreamDescriptor streamConfig) {
        opened = false;
        closed = false;
        source = streamSource;
        descriptor = streamConfig;
        buffer = new byte[1];
    }

    /**
     * Guarded by the opened flag, so repeated calls open the source only once with the descriptor
     * from construction.
     */
    public final void open() throws UnsupportedEncodingException, OpenException, SourceUnavailableException {
        if (!opened) {
            source.open(descriptor);
            opened = true;
        }
    }

    @Override
    public final void close() throws ReleaseException, CloseException, TransferException, AdRequestException, ChannelException {
        // The closed flag makes a second close() a no-op rather than closing the source again.
        if (!closed) {
            source.close();
            closed = true;
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] single = this.buffer;
        // Masking with 255 turns the signed byte into 0 to 255, so a byte value of -1 is not
        // confused with end of stream.
        return read(single, 0, single.length) != -1 ? single[0] & 255 : -1;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        Utils.checkState(!closed);
        // The first read triggers open(); later reads skip it through the opened flag.
        open();
        int count = source.read(bytes, offset, length);
        return count == -1 ? -1 : count;
    }
}
