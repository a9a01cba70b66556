/*
 * A stand-in for the company's REST gateway (the kbc-* services, the apm host and the JPush device
 * API the app calls), which is not served here. It runs in-process on 127.0.0.1 and answers from
 * the JSON files in stubs/data/backend/ (read as class-path resources) and from what the requests
 * store. Gateway paths with "noauth" or "canauth" take an optional token, the other gateway paths
 * need one (a missing or unknown token answers resp_code 401); the crash, device, MQ-config and
 * JPush paths need none. Tokens come from issueToken and are sent in the "token" header (or
 * "Authorization: Bearer ...").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GatewayServer {
    public interface Handler {
        /** Returns the JSON to send, or null when the handler has answered the exchange itself. */
        JsonElement handle(Call call) throws IOException;
    }

    static final Gson GSON = new Gson();
    static final String DEFAULT_TENANT = "T0001";

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private final Map<String, Boolean> authRequired = new HashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final List<JsonObject> crashReports = new CopyOnWriteArrayList<>();
    final Map<String, JsonObject> onlineStatus = new ConcurrentHashMap<>();
    /** Sent on every reply: "appVersion" and "pageVersion" (JSON), read by the app's interceptor. */
    final Map<String, String> headers = new ConcurrentHashMap<>();
    final JsonObject users = load("users.json");
    final JsonObject config = load("config.json");
    /** The APK that "stub/app.apk" serves, made at start, and its MD5 in hex. */
    final byte[] apk;
    final String apkMd5;

    private GatewayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gateway-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        JsonObject app = config.getAsJsonObject("versions").getAsJsonObject("Android");
        apk = makeApk(app.get("version").getAsString());
        try {
            apkMd5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject appHeader = new JsonObject();
        appHeader.add("appVersion", app.get("version"));
        appHeader.addProperty("publishPlatform", "Android");
        appHeader.addProperty("downloadUrl", getBaseUrl() + app.get("downloadUrl").getAsString());
        appHeader.add("apiVersion", config.get("apiVersion"));
        appHeader.add("updateType", app.get("updateType"));
        appHeader.addProperty("md5Hex", apkMd5);
        appHeader.addProperty("fileSize", String.valueOf(apk.length));
        headers.put("appVersion", GSON.toJson(appHeader));
        HomeRoutes.register(this);
        UserRoutes.register(this);
        ReportRoutes.register(this);
    }

    /** Starts a server on the given port (0 = any free port). */
    public static GatewayServer start(int port) throws IOException {
        GatewayServer s = new GatewayServer(port);
        s.server.start();
        return s;
    }

    private static GatewayServer shared;

    /** One server per process on a free port, started on first use (for the app's start and tests). */
    public static synchronized GatewayServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Root address ending in "/", the base URL for Retrofit. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Issues a token for a user of users.json; null for an unknown user. */
    public String issueToken(String cUserId) {
        if (cUserId == null || !users.has(cUserId)) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, cUserId);
        return token;
    }

    public List<JsonObject> getCrashReports() {
        return crashReports;
    }

    /** Last start/open report per user id or device id. */
    public Map<String, JsonObject> getOnlineStatus() {
        return onlineStatus;
    }

    void route(String path, boolean auth, Handler handler) {
        routes.put(path, handler);
        authRequired.put(path, auth);
    }

    /** Serves every path that starts with prefix. */
    void prefixRoute(String prefix, boolean auth, Handler handler) {
        prefixRoutes.put(prefix, handler);
        authRequired.put(prefix, auth);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = path;
            Handler h = routes.get(path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        key = e.getKey();
                        h = e.getValue();
                    }
                }
            }
            if (h == null) {
                send(ex, 404, fail(404, "no such path: " + path));
                return;
            }
            headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            Call call = new Call(this, ex, path);
            if (authRequired.get(key) && call.user == null) {
                // datas: the time of the answer and an empty phone, which the app's SMS-login page reads.
                JsonObject out = fail(401, "token missing or unknown");
                JsonObject datas = new JsonObject();
                datas.addProperty("loginTime", String.valueOf(System.currentTimeMillis()));
                datas.addProperty("phone", "");
                out.add("datas", datas);
                send(ex, 200, out);
                return;
            }
            JsonElement out = h.handle(call);
            if (out != null) {
                send(ex, 200, out);
            }
        } catch (RuntimeException e) {
            // A body or parameter of the wrong shape (bad JSON, a word where a number belongs).
            send(ex, 200, fail(400, "bad request: " + e));
        } finally {
            ex.close();
        }
    }

    /** Sends the JSON; a string that starts with "stub/" (a file of this server) goes as a full URL. */
    void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).replace("\"stub/", "\"" + getBaseUrl() + "stub/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject ok(JsonElement datas) {
        JsonObject o = new JsonObject();
        o.addProperty("resp_code", 0);
        o.addProperty("resp_msg", "success");
        if (datas != null) {
            o.add("datas", datas);
        }
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resp_code", code);
        o.addProperty("resp_msg", msg);
        return o;
    }

    /** A zip of 1 MB holding the version it stands for and filler bytes. */
    static byte[] makeApk(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/filler.bin"));
            byte[] filler = new byte[1 << 20];
            new Random(version.hashCode()).nextBytes(filler);
            zip.write(filler);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JsonObject load(String name) {
        InputStream in = GatewayServer.class.getClassLoader().getResourceAsStream("backend/" + name);
        if (in == null) {
            throw new IllegalStateException("data file backend/" + name + " not on the class path");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: path, query, JSON body (empty object when absent) and the token's user. */
    public static class Call {
        final GatewayServer server;
        final HttpExchange exchange;
        final String path;
        final String method;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        final JsonObject body;
        final String token;
        /** cUserId of a known token, else null. */
        final String user;

        Call(GatewayServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.exchange = ex;
            this.path = path;
            this.method = ex.getRequestMethod();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                    }
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            JsonObject parsed = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            }
            body = parsed;
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null) {
                token = ex.getRequestHeaders().getFirst("Authorization");
                token = token == null ? null : token.replaceFirst("^Bearer ", "");
            }
            this.token = token;
            user = token == null ? null : server.tokens.get(token);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** A body field, else a query parameter, else null. */
        String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
            return query.get(name);
        }

        String tenant() {
            String t = param("tenantId");
            return t == null || t.isEmpty() ? DEFAULT_TENANT : t;
        }

        /** The user's record in users.json (only for a known token). */
        JsonObject userData() {
            return user == null ? null : server.users.getAsJsonObject(user);
        }

        /** Keeps the items whose tenantId is absent or the request's tenant. */
        List<JsonElement> forTenant(Iterable<JsonElement> items) {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : items) {
                JsonElement t = e.getAsJsonObject().get("tenantId");
                if (t == null || t.isJsonNull() || t.getAsString().equals(tenant())) {
                    out.add(e.deepCopy());
                }
            }
            return out;
        }
    }
}
