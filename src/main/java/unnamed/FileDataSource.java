/*
 * A DataSource over a local file: open turns the uri's path into a FileInputStream and returns the
 * file length, read forwards to that stream, and close releases it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file on the device, such as a record.
 */
public final class FileDataSource implements DataSource {
    public InputStream stream;

    @Override
    public final long open(StreamDescriptor descriptor) throws OpenException {
        try {
            // Only the path of the uri is used; a uri without a path throws, and the failure is
            // wrapped in OpenException.
            final File file = new File(descriptor.uri.getPath());
            stream = new FileInputStream(file);
            return file.length();
        } catch (IOException | RuntimeException e) {
            throw new OpenException(e);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public final void close() {
        // Close errors are swallowed so close never throws; on a source that was never opened it
        // does nothing.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
