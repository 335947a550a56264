/*
 * Checks StreamSource against a RadioServer: a playlist resolved to its stream and then read, an
 * HTTP error status, and addresses that cannot be opened. load prepares a source and waits for
 * data, and errorOf turns the error that maybeThrowError reports into a return value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.RadioServer;

@RunWith(RobolectricTestRunner.class)
public class StreamSourceTest {
    private final RadioServer server;
    private StreamSource source;

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which is stopped
     * in tearDown.
     */
    public StreamSourceTest() throws IOException {
        server = new RadioServer();
    }

    @After
    public void tearDown() {
        if (source != null) {
            source.release();
        }
        server.stop();
    }

    private StreamSource load(String url, String mimeType) throws InterruptedException {
        source = new StreamSource(Uri.parse(url), mimeType);
        source.prepare();
        // Polls every 50 ms, at most 100 times (five seconds), until a second's worth of bytes is
        // buffered or loading has ended. A timeout does not fail here.
        for (int i = 0; i < 100 && source.bufferedBytes() < RadioServer.BYTES_PER_SECOND && !source.loadEnded; i++) {
            Thread.sleep(50);
        }
        return source;
    }

    private static IOException errorOf(StreamSource source) {
        try {
            source.maybeThrowError();
        } catch (IOException e) {
            return e;
        }
        // Reached only when maybeThrowError throws nothing.
        fail("no error");
        return null;
    }

    @Test
    public void anM3uPlaylistIsResolvedToItsStream() throws Exception {
        load(server.url("/playlist.m3u"), "application/x-mpegURL");
        source.maybeThrowError();
        assertTrue(source.bufferedBytes() >= RadioServer.BYTES_PER_SECOND);
        // The bitrate comes from the stream's own header, so the stream was opened.
        assertEquals(128000, source.bitrate);
        final byte[] bytes = new byte[4];
        assertEquals(4, source.read(bytes, 0, 4));
        assertEquals(3, bytes[3]);
    }

    @Test
    public void anErrorStatusEndsInAnErrorWithThatStatus() throws Exception {
        load(server.url("/missing"), null);
        final IOException error = errorOf(source);
        assertTrue(error instanceof SourceUnavailableException);
        assertEquals(404, ((SourceUnavailableException) error).code);
        // An error status does not count as the end of the stream.
        assertEquals(false, source.isEnded());
    }

    @Test
    public void anEmptyOrMalformedAddressEndsInAnError() throws Exception {
        assertTrue(errorOf(load("", null)) instanceof OpenException);
        assertTrue(errorOf(load("not a url", null)) instanceof OpenException);
    }
}
