/*
 * Opens an HTTP stream for playback. open makes one connection per hop, follows redirects itself,
 * checks the status, records an icy-br bitrate, and leaves stream and connection set for read and
 * close. read forwards to the response stream, and close disconnects.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a resource over HTTP or HTTPS. Redirects are followed here, also between http and https,
 * up to 20 of them. A status other than 2xx fails the open with that status.
 */
public final class HttpDataSource implements DataSource {
    public static final int TIMEOUT_MS = 8000;
    public static final int MAX_REDIRECTS = 20;
    public HttpURLConnection connection;
    public InputStream stream;
    /**
     * The stream's bitrate in bits per second from its icy-br header, or 0 when not given.
     */
    public int bitrate;

    @Override
    public final long open(StreamDescriptor descriptor) throws OpenException, SourceUnavailableException {
        try {
            URL url = new URL(descriptor.uri.toString());
            for (int redirects = 0; ; redirects++) {
                final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                // Automatic redirects are off because HttpURLConnection does not follow a switch
                // between http and https; the loop follows them instead.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("User-Agent", "FMRadio");
                // An Icy-MetaData value of 0 asks a streaming server not to mix metadata into the
                // audio bytes.
                connection.setRequestProperty("Icy-MetaData", "0");
                this.connection = connection;
                final int status = connection.getResponseCode();
                final String location = connection.getHeaderField("Location");
                // Any 3xx status up to 308 with a Location header is followed while fewer than 20
                // hops have been made; a 21st redirect falls through and fails as a status outside
                // 2xx.
                if (status >= 300 && status <= 308 && location != null && redirects < MAX_REDIRECTS) {
                    connection.disconnect();
                    url = new URL(url, location);
                    continue;
                }
                if (status < 200 || status > 299) {
                    close();
                    // String.valueOf turns a null response message into "null" instead of failing.
                    throw new SourceUnavailableException(status, String.valueOf(connection.getResponseMessage()));
                }
                final String icyBitrate = connection.getHeaderField("icy-br");
                if (icyBitrate != null && icyBitrate.trim().matches("\\d+")) {
                    // icy-br is given in kilobits, so "128" gives 128000; a value that is not
                    // numeric leaves bitrate unchanged.
                    bitrate = Integer.parseInt(icyBitrate.trim()) * 1000;
                }
                stream = connection.getInputStream();
                // getContentLengthLong returns -1 when the server sends no length.
                return connection.getContentLengthLong();
            }
        } catch (SourceUnavailableException e) {
            // Rethrown as it is, so the HTTP status reaches the caller instead of being wrapped.
            throw e;
        } catch (IOException | RuntimeException e) {
            // Releases the connection before wrapping the failure.
            close();
            throw new OpenException(e);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public final void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
