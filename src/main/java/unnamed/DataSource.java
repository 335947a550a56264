/*
 * Callers call open, then read as needed, then close; open reports its failures as checked
 * exceptions.
 */
package unnamed;

import java.io.IOException;

/**
 * A source of bytes: opened on a descriptor, read, then closed.
 */
public interface DataSource {
    long open(StreamDescriptor descriptor) throws OpenException, SourceUnavailableException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close();
}
