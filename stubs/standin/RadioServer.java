/*
 * Stand-in for the radio's server (an outside server, not rebuilt here), on this machine's
 * loopback. It serves the app's remote config (config), the station list it names, the stations'
 * logos, endless station streams and an m3u playlist that names one of them. One station's address
 * refuses connections. Any other path answers 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class RadioServer {
    /**
     * Stream rate in bytes per second (128 kbit/s), after a first burst of two seconds.
     */
    public static final int BYTES_PER_SECOND = 16000;
    /**
     * name, category, whether it has a logo; the stations are listed in this order.
     */
    public static final String[][] STATIONS = {
            {"Capital Pop", "Pop", "logo"}, {"Morning News", "News", "logo"}, {"Jazz Lounge", "Jazz", ""},
            {"Rock Arena", "Rock", "logo"}, {"Classic Hall", "Classical", ""}, {"Pop Hits", "Pop", ""},
            {"World News", "News", ""}, {"Smooth Jazz", "Jazz", "logo"}, {"Hard Rock", "Rock", ""},
            {"Opera Live", "Classical", "logo"}, {"Playlist Radio", "Pop", ""}, {"Offline FM", "News", ""}};
    public final HttpServer server;
    /**
     * The remote config the app fetches; its values can be changed before the app starts.
     */
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final int refusingPort;

    public RadioServer() throws IOException {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            refusingPort = closed.getLocalPort();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "RadioServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
        config.put("banner_position", 2);
        config.put("num_of_native_ad", 2);
        config.put("ad_type", 0);
        config.put("interstitial_count", 3);
        config.put("radio_click_enable", true);
        config.put("admob_app", "stand-in-app");
        config.put("admob_banner", "stand-in-banner");
        config.put("admob_interstitial", "stand-in-interstitial");
        config.put("admob_native", "stand-in-native");
        config.put("fb_banner", "stand-in-fb-banner");
        config.put("fb_interstitial", "stand-in-fb-interstitial");
        config.put("fb_native", "stand-in-fb-native");
        config.put("stations_url", url("/stations.json"));
        config.put("contact", "mailto:contact@radio.example");
        config.put("website", url("/website"));
        config.put("telegram", url("/telegram"));
        config.put("facebook", url("/facebook"));
        config.put("report", url("/report"));
        config.put("add_station_url", url("/add-station"));
        config.put("force_update", false);
        config.put("update_url", url("/update"));
        config.put("version_name", "1.0");
        config.put("update_message", "A new version is available.");
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Where station i streams from: its own stream, the m3u playlist, or a refusing address.
     */
    public String streamUrl(int i) {
        final String name = STATIONS[i][0];
        if (name.equals("Playlist Radio")) {
            return url("/playlist.m3u");
        }
        if (name.equals("Offline FM")) {
            return "http://127.0.0.1:" + refusingPort + "/stream";
        }
        return url("/stream/" + i);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/stream/")) {
                stream(exchange);
            } else if (path.equals("/playlist.m3u")) {
                send(exchange, "audio/x-mpegurl", ("#EXTM3U\n#EXTINF:-1,Playlist station\n" + url("/stream/playlist") + "\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/config.json")) {
                send(exchange, "application/json", new JSONObject(config).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stations.json")) {
                send(exchange, "application/json", stations().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/logo/")) {
                final int i = Integer.parseInt(path.substring(6, path.length() - 4));
                send(exchange, "image/png", png(STATIONS[i][0].hashCode() | 0xFF000000));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private String stations() throws JSONException {
        final JSONArray list = new JSONArray();
        for (int i = 0; i < STATIONS.length; i++) {
            final JSONObject station = new JSONObject();
            station.put("name", STATIONS[i][0]);
            station.put("category", STATIONS[i][1]);
            station.put("logo", STATIONS[i][2].isEmpty() ? "" : url("/logo/" + i + ".png"));
            station.put("url", streamUrl(i));
            list.put(station);
        }
        return list.toString();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    /**
     * A 32x32 PNG of one colour, a station's plain placeholder logo.
     */
    private static byte[] png(int argb) throws IOException {
        final ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 32; y++) {
                deflate.write(0);
                for (int x = 0; x < 32; x++) {
                    deflate.write(new byte[] {(byte) (argb >> 16), (byte) (argb >> 8), (byte) argb});
                }
            }
        }
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        final byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        final CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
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
