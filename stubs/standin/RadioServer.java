/*
 * Stand-in for the radio's server (an outside server, not rebuilt here), on this machine's
 * loopback. It serves endless station streams and an m3u playlist that names one of them; any
 * other path answers 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class RadioServer {
    /**
     * Stream rate in bytes per second (128 kbit/s), after a first burst of two seconds.
     */
    public static final int BYTES_PER_SECOND = 16000;
    public final HttpServer server;

    public RadioServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "RadioServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/stream/")) {
                stream(exchange);
            } else if (path.equals("/playlist.m3u")) {
                send(exchange, "audio/x-mpegurl", "#EXTM3U\n#EXTINF:-1,Playlist station\n" + url("/stream/playlist") + "\n");
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, String type, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Sends bytes until the listener goes away: two seconds at once, then a tenth of a second
     * every 100 ms.
     */
    private void stream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        exchange.getResponseHeaders().set("icy-br", String.valueOf(BYTES_PER_SECOND * 8 / 1000));
        exchange.sendResponseHeaders(200, 0);
        final OutputStream out = exchange.getResponseBody();
        final byte[] chunk = new byte[BYTES_PER_SECOND / 10];
        for (int i = 0; i < chunk.length; i++) {
            chunk[i] = (byte) i;
        }
        try {
            for (int i = 0; i < 20; i++) {
                out.write(chunk);
            }
            while (true) {
                out.write(chunk);
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException gone) {
            // The listener stopped.
        }
    }
}
