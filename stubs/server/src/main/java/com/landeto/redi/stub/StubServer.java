package com.landeto.redi.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's back-end servers (GraphQL gateway, auth, identity, token, files, app
 * versions): one small HTTP server on this machine that answers the app's requests from the data
 * file it ships (stub-data.json) and keeps what the requests change (sign-in codes and tokens,
 * library, onboarding, progress events, study sessions, resets, deleted users) in memory, so later
 * queries see it. The app's URLs stay as written (https://*.example); the test side points them here,
 * so every Host is accepted and requests are routed by path alone:
 *
 * <pre>
 * POST|GET  /graphql                 the GraphQL gateway (api.*.example, primary.example, secondary.example,
 *                                    gateway.api.*.example): every operation, found by operationName or by
 *                                    extensions.persistedQuery.sha256Hash; see {@link Gateway}
 * GET       /android.json            app-versions.example: the version spec VersionChecker reads
 * GET|HEAD  /captions/{video}.vtt    files.example (FileDownloadService, @Url): an overview video's transcript
 * GET|HEAD  /media/{name}.{ext}      cdn.media.example: generated png/jpg/gif images, mp4 placeholders,
 *                                    award animations (json)
 * GET       /test/last-code?email=   loopback only, for tests: the last sign-in or email code "sent" there
 * </pre>
 *
 * The auth, identity and token hosts (DataModule_ProvideAuthUrl/IdentityUrl/TokenUrlFactory) have no
 * caller in the app's code: sign-in (StartEmailLogin, CompleteLogin) and token refresh (RefreshToken)
 * go through the GraphQL gateway, so no REST path is served for them.
 */
public final class StubServer {
    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Gateway gateway;

    private StubServer(int port, InputStream data) throws IOException {
        store = new Store(data);
        gateway = new Gateway(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with the shipped data on the given port of 127.0.0.1 (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            return new StubServer(port, in);
        }
    }

    /** Starts a server that answers from another data file of the same form. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        try (InputStream in = Files.newInputStream(dataFile)) {
            return new StubServer(port, in);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Usage: StubServer [port [data file]]; prints the port it listens on. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("StubServer listening on port " + server.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = params(ex.getRequestURI().getRawQuery());
            if (path.endsWith("/graphql")) {
                graphql(ex, query);
            } else if (path.equals("/android.json")) {
                JsonNode v = store.data.path("appVersions");
                ObjectNode spec = Store.M.createObjectNode();
                spec.putObject("version").set("android", v);
                send(ex, 200, "application/json", Store.M.writeValueAsBytes(spec));
            } else if (path.startsWith("/test/last-code")) {
                String code;
                synchronized (gateway) {
                    code = store.lastCodeByEmail.get(query.getOrDefault("email", "").toLowerCase(Locale.ROOT));
                }
                boolean local = ex.getRemoteAddress().getAddress().isLoopbackAddress();
                send(ex, local && code != null ? 200 : 404, "text/plain", (local && code != null ? code : "").getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".vtt")) {
                byte[] vtt = transcript(path.substring(path.lastIndexOf('/') + 1, path.length() - 4));
                send(ex, vtt == null ? 404 : 200, "text/vtt", vtt == null ? new byte[0] : vtt);
            } else if (path.startsWith("/media/")) {
                media(ex, path.substring(7));
            } else {
                send(ex, 404, "text/plain", ("No route for " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void graphql(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonNode request;
        if ("GET".equals(ex.getRequestMethod())) {
            ObjectNode r = Store.M.createObjectNode();
            r.put("operationName", query.getOrDefault("operationName", ""));
            for (String k : new String[] {"variables", "extensions"}) {
                if (query.containsKey(k)) r.set(k, Store.M.readTree(query.get(k)));
            }
            request = r;
        } else {
            request = Store.M.readTree(ex.getRequestBody());
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonNode answer;
        if (request.isArray()) {
            ArrayNode batch = Store.M.createArrayNode();
            request.forEach(r -> batch.add(gateway.execute(r, auth)));
            answer = batch;
        } else {
            answer = gateway.execute(request, auth);
        }
        send(ex, 200, "application/json", Store.M.writeValueAsBytes(answer));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** WebVTT cues spreading the overview video's transcript lines over its length. */
    private byte[] transcript(String videoId) {
        JsonNode video = store.find(videoId);
        if (video == null || !video.has("transcript")) return null;
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        JsonNode lines = video.path("transcript");
        double each = video.path("seconds").asDouble(60) / Math.max(1, lines.size());
        for (int i = 0; i < lines.size(); i++) {
            vtt.append(i + 1).append('\n').append(time(i * each)).append(" --> ").append(time((i + 1) * each)).append('\n')
                    .append(lines.get(i).asText()).append("\n\n");
        }
        return vtt.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String time(double seconds) {
        long ms = Math.round(seconds * 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
    }

    private void media(HttpExchange ex, String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png", "jpg", "jpeg", "webp", "gif" -> {
                BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
                g.fillRect(0, 0, 320, 180);
                g.setColor(Color.WHITE);
                g.fillOval(130, 60, 60, 60);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, ext.equals("gif") ? "gif" : "png", out);
                send(ex, 200, ext.equals("gif") ? "image/gif" : "image/png", out.toByteArray());
            }
            case "json" -> send(ex, 200, "application/json",
                    "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[]}".getBytes(StandardCharsets.UTF_8));
            // A placeholder body: enough for downloads and size checks, not a playable video.
            case "mp4", "m3u8" -> send(ex, 200, "video/mp4", ("stub video " + name).getBytes(StandardCharsets.UTF_8));
            default -> send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
