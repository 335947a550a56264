/*
 * fetch stores the address and starts a new thread; run reads the whole body into memory and posts
 * the outcome to MainHandler.handler. The posted runnable reads callback only when it runs, so
 * callback must be set by then. Every exception collapses to an empty body with false, including a
 * timeout and an HTTP error status, for which getInputStream throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a text over HTTP on a thread of its own and hands it to the callback on the main
 * thread: the body with true, or "" with false when the fetch failed.
 */
public final class RemoteRequest implements Runnable {
    public final int mode;
    public ConfigCallback callback;
    public String url;

    public RemoteRequest(int mode) {
        this.mode = mode;
    }

    public final void fetch(String url) {
        this.url = url;
        // Each call starts a thread of its own.
        new Thread(this, "RemoteRequest").start();
    }

    @Override
    public final void run() {
        String body = "";
        boolean success = false;
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read timeouts share HttpDataSource's value, so a stalled server fails
            // the fetch rather than holding the thread.
            connection.setConnectTimeout(HttpDataSource.TIMEOUT_MS);
            connection.setReadTimeout(HttpDataSource.TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    out.write(chunk, 0, n);
                }
                body = out.toString("UTF-8");
                success = true;
            } finally {
                // disconnect runs in finally, so the connection is let go even when reading fails.
                connection.disconnect();
            }
        } catch (Exception e) {
            // success is set only after decoding, so a read that fails partway discards what it
            // got and reports "" with false.
            body = "";
        }
        // The anonymous runnable needs final copies of the two results.
        final String result = body;
        final boolean ok = success;
        MainHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, ok);
            }
        });
    }
}
