/*
 * prepare starts the loader once. run either follows a playlist or streams directly, and every
 * path ends in stream, which copies bytes from a DataSource into the ring buffer through write.
 * The playback thread pulls with read, which never blocks: it returns 0 while waiting and -1 after
 * loadEnded. Both sides share this object's monitor: write waits while the buffer is full, and
 * read's notifyAll wakes it once space frees. release sets released, wakes waiters, closes the
 * current DataSource and interrupts the loader, so every loop stops; a failure after release is
 * not kept.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The media source of one station or record. A loader thread of its own opens the address and
 * fills a bounded buffer, which the playback thread drains; the loader waits while the buffer is
 * full. An m3u playlist is resolved to the stream it names, an HLS playlist to its segments (the first
 * variant of a master playlist, reloaded while the playlist is live). A failure, a bad address
 * included, is kept and reported by maybeThrowError.
 */
public final class StreamSource implements Runnable {
    /**
     * The ring holds 524288 bytes, and write blocks once that many are unread.
     */
    public static final int BUFFER_SIZE = 512 * 1024;
    /**
     * One timeline object serves for the source's whole life.
     */
    public final MediaTimeline timeline = new LiveStreamTimeline();
    public final Uri uri;
    public final String mimeType;
    public final byte[] buffer = new byte[BUFFER_SIZE];
    /**
     * start is the index of the oldest unread byte, and count is how many unread bytes follow it,
     * wrapping at BUFFER_SIZE; count stays between 0 and BUFFER_SIZE.
     */
    public int start;
    public int count;
    /**
     * Set in run's finally whatever the outcome, so read can report -1 after success, failure or
     * release alike.
     */
    public boolean loadEnded;
    public boolean released;
    /**
     * Written only in run's catch, and only while not released.
     */
    public IOException error;
    /**
     * Bits per second, from the stream's header or the HLS variant's bandwidth; 0 when unknown.
     */
    public volatile int bitrate;
    /**
     * Null until prepare creates it.
     */
    public Thread loader;
    /**
     * The DataSource the loader is using right now; release closes it to cut short a read waiting
     * on the network.
     */
    public DataSource current;

    public StreamSource(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public final void prepare() {
        // A second call does nothing once the loader exists.
        if (loader == null) {
            loader = new Thread(this, "StreamLoader");
            loader.start();
        }
    }

    @Override
    public final void run() {
        try {
            // The HLS MIME type, or a path ending in .m3u or .m3u8, takes the playlist route;
            // anything else is read as audio data directly.
            if ("application/x-mpegURL".equalsIgnoreCase(mimeType) || isPlaylist(uri)) {
                loadPlaylist(uri);
            } else {
                stream(uri);
            }
        } catch (IOException e) {
            // released is read under the lock, so an error caused by release closing the source is
            // not recorded.
            synchronized (this) {
                if (!released) {
                    error = e;
                }
            }
        } catch (InterruptedException ignored) {
        } finally {
            synchronized (this) {
                loadEnded = true;
                // notifyAll wakes every thread waiting on this object, so none keeps waiting once
                // loading is over.
                notifyAll();
            }
        }
    }

    public static boolean isPlaylist(Uri uri) {
        final String path = uri.getPath();
        if (path == null) {
            return false;
        }
        final String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".m3u") || lower.endsWith(".m3u8");
    }

    /**
     * An m3u playlist names its stream on its first line that is not a # comment.
     */
    public final void loadPlaylist(Uri playlistUri) throws IOException, InterruptedException {
        // The checks run in this order: a master playlist (STREAM-INF), then a media playlist
        // (EXTINF), then a plain m3u. Only the first variant that has an address line is used, and
        // if none has one the loop falls through to the throw.
        final String text = readText(playlistUri);
        if (text.contains("#EXT-X-STREAM-INF")) {
            final String[] lines = text.split("\\r?\\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                    final String bandwidth = attribute(lines[i], "BANDWIDTH");
                    if (bandwidth != null) {
                        // A line such as "#EXT-X-STREAM-INF:BANDWIDTH=128000,…" sets bitrate to
                        // 128000.
                        bitrate = Integer.parseInt(bandwidth);
                    }
                    final String variant = nextEntry(lines, i + 1);
                    if (variant != null) {
                        // Recursion lets the variant be any of the three playlist kinds.
                        loadPlaylist(resolve(playlistUri, variant));
                        return;
                    }
                }
            }
        } else if (text.contains("#EXTINF")) {
            playSegments(playlistUri, text);
            return;
        } else {
            final String entry = nextEntry(text.split("\\r?\\n"), 0);
            if (entry != null) {
                stream(resolve(playlistUri, entry));
                return;
            }
        }
        throw new OpenException(new IOException("No stream in playlist " + playlistUri));
    }

    /**
     * Plays each HLS segment once, in order. A live playlist (no #EXT-X-ENDLIST) is reloaded after
     * its target duration for the segments added since.
     */
    public final void playSegments(Uri playlistUri, String text) throws IOException, InterruptedException {
        // played stops a live reload from streaming the same segment again; it grows for as long
        // as the playlist plays.
        final Set<String> played = new HashSet<>();
        while (true) {
            final String[] lines = text.split("\\r?\\n");
            // 1000 ms is used when no TARGETDURATION line appears; "#EXT-X-TARGETDURATION:6" cuts
            // after its 22 characters to "6", which gives 6000 ms.
            long targetDurationMs = 1000L;
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("#EXT-X-TARGETDURATION:")) {
                    targetDurationMs = Long.parseLong(lines[i].substring(22).trim()) * 1000L;
                } else if (lines[i].startsWith("#EXTINF")) {
                    final String segment = nextEntry(lines, i + 1);
                    if (segment != null && played.add(segment)) {
                        // stream returns only after the whole segment has been buffered, so
                        // segments play strictly in order.
                        stream(resolve(playlistUri, segment));
                    }
                }
            }
            // ENDLIST or a release ends the loop before the sleep.
            if (text.contains("#EXT-X-ENDLIST") || isReleased()) {
                return;
            }
            // When release interrupts this sleep, an InterruptedException ends run.
            Thread.sleep(targetDurationMs);
            text = readText(playlistUri);
        }
    }

    /**
     * Returns the first non-blank line at or after from that does not start with #, trimmed, or
     * null when there is none.
     */
    public static String nextEntry(String[] lines, int from) {
        for (int i = from; i < lines.length; i++) {
            final String line = lines[i].trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                return line;
            }
        }
        return null;
    }

    public static String attribute(String line, String name) {
        // For "#EXT-X-STREAM-INF:BANDWIDTH=128000,CODECS=x" with name "BANDWIDTH", the text after
        // the colon splits on commas and "BANDWIDTH=128000" yields "128000".
        for (final String part : line.substring(line.indexOf(':') + 1).split(",")) {
            if (part.startsWith(name + "=")) {
                return part.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    public static Uri resolve(Uri base, String reference) {
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference.replace(" ", "%20")).toString());
    }

    public final String readText(Uri textUri) throws IOException {
        final HttpDataSource source = new HttpDataSource();
        // Registering the source lets release close it during a slow download, and this throws
        // CloseException if release already happened.
        setCurrent(source);
        final DataSourceInputStream in = new DataSourceInputStream(source, new StreamDescriptor(textUri));
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Reads the whole stream at streamUri into the buffer; an address without a scheme, or a file:
     * one, is a file on the device.
     */
    public final void stream(Uri streamUri) throws IOException, InterruptedException {
        final String scheme = streamUri.getScheme();
        // An address with no scheme, such as "/sdcard/a.mp3", is read as a file, like a file:
        // address; every other scheme goes over HTTP.
        final DataSource source = scheme == null || scheme.equals("file") ? new FileDataSource() : new HttpDataSource();
        // The source is registered before open, so a release during a slow open can still close
        // it.
        setCurrent(source);
        try {
            source.open(new StreamDescriptor(streamUri));
            // A positive bitrate from the HTTP header replaces one taken from an HLS variant's
            // BANDWIDTH.
            if (source instanceof HttpDataSource && ((HttpDataSource) source).bitrate > 0) {
                bitrate = ((HttpDataSource) source).bitrate;
            }
            final byte[] chunk = new byte[8192];
            // released is checked before each chunk, and release also closes the source under a
            // blocked read.
            for (int n; !isReleased() && (n = source.read(chunk, 0, chunk.length)) != -1; ) {
                write(chunk, n);
            }
        } finally {
            source.close();
        }
    }

    /**
     * This and release take the same lock, so either release sees the new source and closes it, or
     * this throws; no source escapes being closed.
     */
    public final synchronized void setCurrent(DataSource source) throws IOException {
        if (released) {
            throw new CloseException();
        }
        current = source;
    }

    public final synchronized boolean isReleased() {
        return released;
    }

    public final synchronized void write(byte[] data, int length) throws InterruptedException {
        int offset = 0;
        // When released, the loop stops and the bytes not yet copied are dropped.
        while (offset < length && !released) {
            while (count == BUFFER_SIZE && !released) {
                // wait lets go of the monitor so read can drain the ring, and read's notifyAll or
                // release wakes it.
                wait();
            }
            final int end = (start + count) % BUFFER_SIZE;
            // A copy never runs past the end of the array. With start 524000 and count 200, end is
            // 524200, so only 88 bytes fit; the next round starts at end 0 with the rest.
            final int n = Math.min(length - offset, Math.min(BUFFER_SIZE - count, BUFFER_SIZE - end));
            System.arraycopy(data, offset, buffer, end, n);
            count += n;
            offset += n;
        }
    }

    /**
     * Takes up to length buffered bytes; 0 when none is buffered yet, -1 once the stream has
     * ended and all of it was read.
     */
    public final synchronized int read(byte[] target, int offset, int length) {
        if (count == 0) {
            // read never blocks: 0 means "try again", and -1 is given only after loadEnded with
            // the buffer empty.
            return loadEnded ? -1 : 0;
        }
        // Capped at the array end, so a wrapped region takes two reads. Start 524200 with count
        // 300 first gives 88 bytes, then start 0.
        final int n = Math.min(length, Math.min(count, BUFFER_SIZE - start));
        System.arraycopy(buffer, start, target, offset, n);
        start = (start + n) % BUFFER_SIZE;
        count -= n;
        // Wakes a writer waiting for space.
        notifyAll();
        return n;
    }

    public final synchronized int bufferedBytes() {
        return count;
    }

    /**
     * True once the whole stream was loaded without a failure.
     */
    public final synchronized boolean isEnded() {
        // Stays false after a failure even though loadEnded is set.
        return loadEnded && error == null;
    }

    public final synchronized void maybeThrowError() throws IOException {
        if (error != null) {
            // The same stored exception is thrown on every call.
            throw error;
        }
    }

    public final void release() {
        final DataSource source;
        synchronized (this) {
            // The flag is set and current is read under one lock, matching setCurrent.
            released = true;
            source = current;
            notifyAll();
        }
        if (source != null) {
            // close runs after the lock is let go, so a slow close does not hold up read or write
            // on this object.
            source.close();
        }
        if (loader != null) {
            // The interrupt ends a sleep in playSegments; write's wait ends through the notifyAll
            // above.
            loader.interrupt();
        }
    }
}
