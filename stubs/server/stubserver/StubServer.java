// Stand-in for the app's backend (its REST API under /api/ and the update check's version host), which cannot be had.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 answering the paths of the app's Retrofit services under /api/, the update
 * check (/app/player/N/newer) and its file (/files/NAME), placeholder media (/media/...) and the test hooks (/test/...).
 */
public final class StubServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final String seedJson;
    private HttpServer server;
    private ExecutorService executor;
    private Store store;
    private String base;

    /** A reply: status, content type and body (null for none). */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final Reply EMPTY = new Reply(200, null, null);

    public StubServer() throws IOException {
        this(Paths.get(DEFAULT_SEED));
    }

    public StubServer(Path seedFile) throws IOException {
        seedJson = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
    }

    /** Listens on 127.0.0.1 at this port (0 picks a free one), with fresh state from the seed; answers the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = s.getAddress().getPort();
        base = "http://127.0.0.1:" + bound;
        store = new Store(seedJson.replace("{base}", base));
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        server = s;
        s.start();
        return bound;
    }

    public synchronized int getPort() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. http://127.0.0.1:PORT/api/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** The update check's version URL for this server. */
    public String getVersionUrl() {
        return "http://127.0.0.1:" + getPort() + "/app/player/112/newer";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** java stubserver.StubServer PORT [seedFile] */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubserver.StubServer PORT [seedFile]");
            System.exit(2);
        }
        StubServer stub = new StubServer(Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
        int port = stub.start(Integer.parseInt(args[0]));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/api/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Store.ApiError e) {
            reply = error(e.status, e.messageCode, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "server_error", "Something went wrong on the server");
        }
        try {
            if (reply.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Token");
            if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String messageCode, String message) {
        byte[] body = GSON.toJson(Store.obj("code", status, "messageCode", messageCode, "translatedMessage", message))
                .getBytes(StandardCharsets.UTF_8);
        return new Reply(status, "application/json; charset=utf-8", body);
    }

    private static Store.ApiError notFound() {
        return new Store.ApiError(404, "not_found", "Nothing is here");
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    private static Integer optInt(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) return null;
        try {
            return Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Store.ApiError(400, "bad_parameter", "The parameter " + name + " must be a number");
        }
    }

    private static int intOr(Map<String, String> q, String name, int fallback) {
        Integer v = optInt(q, name);
        return v == null ? fallback : v;
    }

    private static Integer pathId(String segment) {
        try {
            return Integer.valueOf(segment);
        } catch (NumberFormatException e) {
            throw notFound();
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        if (bytes.length == 0) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Store.ApiError(400, "bad_request", "The request body is not a JSON object");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? null : Integer.valueOf(e.getAsInt());
        } catch (RuntimeException bad) {
            throw new Store.ApiError(400, "bad_parameter", "The field " + name + " must be a number");
        }
    }

    private static Store.User need(Store.User u) {
        if (u == null) throw new Store.ApiError(401, "unauthorized", "Please log in again");
        return u;
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        String[] p = path.substring(1).split("/");
        // The update check: GET /app/player/N/newer.
        if (path.matches("/app/player/[0-9]+/newer") && method.equals("GET")) return json(store.newestVersion(base));
        if (path.startsWith("/api/")) return api(ex, method, path.substring(5), q);
        if (method.equals("GET") && p.length == 2 && p[0].equals("files")) {
            byte[] apk = store.releaseFile(p[1]);
            if (apk == null) throw notFound();
            return new Reply(200, "application/vnd.android.package-archive", apk);
        }
        if (method.equals("GET") && p.length == 3 && p[0].equals("media") && p[1].equals("img")) {
            return new Reply(200, "image/png", store.placeholderImage());
        }
        if (method.equals("GET") && p.length == 4 && p[0].equals("media") && p[1].equals("hls") && p[3].endsWith(".m3u8")) {
            String playlist = store.hlsPlaylist(p[2]);
            if (playlist == null) throw notFound();
            return new Reply(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        // Test hooks, off the app's paths.
        if (method.equals("GET") && path.equals("/test/otp")) return json(store.lastCode(q.get("msisdn")));
        if (method.equals("POST") && path.equals("/test/grant")) {
            JsonObject b = body(ex);
            return json(store.grant(str(b, "msisdn"), num(b, "packageId"), num(b, "contentSerieId"), num(b, "contentId")));
        }
        if (method.equals("POST") && path.equals("/test/clock")) {
            return json(Store.obj("offsetSeconds", store.advanceClock(intOr(q, "advanceSeconds", 0))));
        }
        throw notFound();
    }

    private Reply api(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        Store.User u = store.userFor(ex.getRequestHeaders().getFirst("Authorization"));
        int page = intOr(q, "page", 1);
        int pageSize = intOr(q, "pageSize", 20);
        boolean includeProfile = !"false".equals(q.get("includeProfile"));
        switch (method + " " + path) {
            case "POST token/refresh":
                return json(store.refresh(str(body(ex), "refreshToken")));
            case "POST account/signup":
                return json(store.signUp(str(body(ex), "msisdn")));
            case "POST account/login/otp": {
                JsonObject b = body(ex);
                return json(store.loginByOtp(str(b, "msisdn"), str(b, "code"), includeProfile));
            }
            case "POST account/login/password": {
                JsonObject b = body(ex);
                return json(store.loginByPassword(str(b, "msisdn"), str(b, "password"), includeProfile));
            }
            case "POST account/password/forgot":
                store.forgotPassword(str(body(ex), "msisdn"));
                return EMPTY;
            case "POST account/password/reset": {
                JsonObject b = body(ex);
                store.resetPassword(str(b, "msisdn"), str(b, "code"), str(b, "password"), str(b, "repeatPassword"));
                return EMPTY;
            }
            case "POST account/password/set": {
                need(u);
                JsonObject b = body(ex);
                store.setPassword(u, str(b, "msisdn"), str(b, "password"), str(b, "repeatPassword"));
                return EMPTY;
            }
            case "POST account/password/change": {
                need(u);
                JsonObject b = body(ex);
                store.changePassword(u, str(b, "msisdn"), str(b, "oldPassword"), str(b, "newPassword"), str(b, "confirmPassword"));
                return EMPTY;
            }
            case "POST account/nickname":
                need(u);
                store.setNickName(u, str(body(ex), "nickName"));
                return EMPTY;
            case "GET account/profile":
                return json(store.profile(need(u)));
            case "GET account/bookmarks":
                return json(store.bookmarks(need(u), page, pageSize));
            case "GET account/purchases":
                need(u);
                return json(store.purchases(u, intOr(q, "type", 0), page, pageSize));
            case "GET account/packages":
                return json(store.userPackages(need(u)));
            case "GET packages":
                return json(store.activePackages(u));
            case "GET categories":
                return json(store.categoryTree());
            case "GET contentseries/home":
                return json(store.homeSeries(u, q.get("key"), page, pageSize));
            case "GET contentseries":
                return json(store.seriesByCategory(u, optInt(q, "categoryId"), page, pageSize));
            case "GET producers":
                return json(store.producers(page, pageSize));
            case "GET search":
                return json(store.search(u, q.get("query"), intOr(q, "filter", 0), page, pageSize));
            case "POST devices":
                Store.registerDevice(str(body(ex), "deviceId"));
                return EMPTY;
            case "GET layout/home":
                return json(store.homeLayout(u));
            default:
                break;
        }
        String[] p = path.split("/");
        if (p.length >= 2 && p[0].equals("contentseries")) {
            Integer id = pathId(p[1]);
            String tail = p.length == 2 ? "" : p.length == 3 ? p[2] : null;
            if (method.equals("GET") && "".equals(tail)) {
                return json(store.detail(u, id, optInt(q, "contentId"), optInt(q, "excludeContentId")));
            }
            if (method.equals("GET") && "related".equals(tail)) return json(store.related(u, id, page, pageSize));
            if (method.equals("GET") && "parts".equals(tail)) {
                return json(store.parts(u, id, optInt(q, "excludeContentId"), page, pageSize));
            }
            if (method.equals("GET") && "comments".equals(tail)) return json(store.comments(id, page, pageSize));
            if (method.equals("POST") && "comments".equals(tail)) {
                need(u);
                store.postComment(u, id, str(body(ex), "text"));
                return EMPTY;
            }
        }
        if (p.length == 3 && p[0].equals("contents") && p[2].equals("bookmark") && (method.equals("POST") || method.equals("DELETE"))) {
            need(u);
            store.bookmark(u, pathId(p[1]), method.equals("POST"));
            return EMPTY;
        }
        throw notFound();
    }
}
