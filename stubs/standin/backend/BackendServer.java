// Stand-in for the app's backend (the real one can't be had here): one small HTTP server on
// 127.0.0.1 that answers the app's POST paths from in-memory state seeded by seed.json.
// The app never starts it; tests and the README's start command do.
package standin.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** One path's work: reads the call, answers the data, or throws a Refusal. */
    interface Handler {
        JsonElement handle(Call c);
    }

    /** A refused request: the answer carries this code (null = the envelope's failure code) and message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refusal fail(String msg) {
        return new Refusal(null, msg);
    }

    /** What a handler sees: the posted body, the logged-in user (if any) and the state. */
    static final class Call {
        final BackendServer server;
        final Db db;
        final JsonElement raw;
        final JsonObject body;
        final String userId;

        Call(BackendServer server, JsonElement raw, String userId) {
            this.server = server;
            this.db = server.db;
            this.raw = raw;
            this.body = raw != null && raw.isJsonObject() ? raw.getAsJsonObject() : new JsonObject();
            this.userId = userId;
        }

        String s(String key) {
            return Db.s(body, key).trim();
        }

        double d(String key, double def) {
            return Db.d(body, key, def);
        }

        int i(String key, int def) {
            return Db.i(body, key, def);
        }

        /** The logged-in user's record. */
        JsonObject me() {
            JsonObject u = db.find("users", "userId", userId);
            if (u == null) throw fail("用户不存在");
            return u;
        }

        /** A required text field. */
        String need(String key, String msg) {
            String v = s(key);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }
    }

    /**
     * How requests and answers are wrapped. The Kotlin app posts {header, body} and reads
     * {code, msg, data}; another client version can bring its own envelope beside this one.
     */
    abstract static class Envelope {
        final String ok, failed, noLogin, elsewhere;

        Envelope(String ok, String failed, String noLogin, String elsewhere) {
            this.ok = ok;
            this.failed = failed;
            this.noLogin = noLogin;
            this.elsewhere = elsewhere;
        }

        abstract JsonElement body(JsonObject request);

        abstract JsonObject answer(String code, String msg, JsonElement data);

        /** The login token of a request: by default the HTTP Authorization header. */
        String token(JsonObject request, String authorization) {
            return authorization;
        }
    }

    static final Envelope KOTLIN = new Envelope("00000000", "99999999", "401", "402") {
        @Override
        JsonElement body(JsonObject request) {
            JsonElement b = request.get("body");
            return b == null ? JsonNull.INSTANCE : b;
        }

        @Override
        JsonObject answer(String code, String msg, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            return o;
        }
    };

    private static final class Route {
        final Envelope envelope;
        final boolean login;
        final Handler handler;

        Route(Envelope envelope, boolean login, Handler handler) {
            this.envelope = envelope;
            this.login = login;
            this.handler = handler;
        }
    }

    final Db db;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    /** Picture storage (the app's AliYunOssUploadHelper): bytes PUT under /oss/<name>, served back on GET. */
    private final Map<String, byte[]> stored = new HashMap<>();
    private final HttpServer http;
    /** Requests being answered now. */
    private final AtomicInteger answering = new AtomicInteger();

    private BackendServer(int port) throws IOException {
        db = new Db(loadSeed());
        AccountPaths.register(this);
        CarPaths.register(this);
        OrderPaths.register(this);
        OldPaths.register(this);
        OldTripPaths.register(this);
        OldWalletPaths.register(this);
        OldCarPaths.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port; see port()). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] a) {
        BackendServer s = start(Integer.parseInt(System.getProperty("backend.port", "8086")));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + s.port());
    }

    /** A path the Kotlin app calls while nobody is logged in. */
    void open(String path, Handler h) {
        routes.put(path, new Route(KOTLIN, false, h));
    }

    /** A Kotlin-app path that needs a valid token in the Authorization header. */
    void login(String path, Handler h) {
        routes.put(path, new Route(KOTLIN, true, h));
    }

    void route(String path, Envelope envelope, boolean login, Handler h) {
        routes.put(path, new Route(envelope, login, h));
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/standin/backend/seed.json");
        if (in == null) throw new IOException("seed /standin/backend/seed.json is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/oss/") && path.length() > 5) {
                storage(ex, path, buf.toByteArray());
                return;
            }
            if (path.startsWith("/bank/") && "GET".equals(ex.getRequestMethod())) {
                bank(ex, path);
                return;
            }
            Route r = routes.get(path);
            if (r == null || !"POST".equals(ex.getRequestMethod())) {
                reply(ex, r == null ? 404 : 405, KOTLIN.answer(KOTLIN.failed, "no such path: " + ex.getRequestMethod() + " " + path, null));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            reply(ex, 200, dispatch(r, new String(buf.toByteArray(), StandardCharsets.UTF_8), token,
                    ex.getRequestURI().getRawQuery()));
        } finally {
            ex.close();
            answering.decrementAndGet();
        }
    }

    /** The Ping An bank's pages for a pending bank payment (see OldWalletPaths.bankPage). */
    private void bank(HttpExchange ex, String path) throws IOException {
        String q = ex.getRequestURI().getQuery();
        String orderNo = q != null && q.startsWith("orderNo=") ? q.substring(8) : "";
        String page;
        synchronized (this) {
            page = OldWalletPaths.bankPage(db, path, orderNo);
        }
        byte[] out = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : out.length);
        if (page != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /** PUT stores the body under the path; GET answers it (404 when nothing was stored there). */
    private void storage(HttpExchange ex, String path, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            synchronized (stored) {
                stored.put(path, body);
            }
            ex.sendResponseHeaders(200, -1);
            return;
        }
        byte[] out;
        synchronized (stored) {
            out = stored.get(path);
        }
        if (!"GET".equals(method) || out == null) {
            ex.sendResponseHeaders("GET".equals(method) ? 404 : 405, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void reply(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] out = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject dispatch(Route r, String text, String token, String query) {
        Envelope env = r.envelope;
        JsonElement body;
        try {
            JsonElement req = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject request = req.isJsonObject() ? req.getAsJsonObject() : new JsonObject();
            body = env.body(request);
            token = env.token(request, token);
            // Values sent as query parameters (name=value&...) join the body.
            if (query != null && !query.isEmpty()) {
                JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    b.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
                body = b;
            }
        } catch (RuntimeException | UnsupportedEncodingException e) {
            return env.answer(env.failed, "请求格式错误", null);
        }
        OrderPaths.expireReservations(db);
        String userId = null;
        JsonObject session = token == null ? null : db.find("sessions", "token", token.trim());
        if (session != null) {
            JsonObject u = db.find("users", "userId", Db.s(session, "userId"));
            boolean current = u != null && token.trim().equals(Db.s(u, "token"));
            boolean alive = Db.d(session, "expiresAt", 0) > System.currentTimeMillis();
            if (current && alive) userId = Db.s(session, "userId");
            else if (r.login) return env.answer(current ? env.noLogin : env.elsewhere,
                    current ? "登录已过期，请重新登录" : "该账号在异地登录，请重新登录", null);
        }
        if (r.login && userId == null) return env.answer(env.noLogin, "请先登录", null);
        Call c = new Call(this, body, userId);
        try {
            String claimed = c.s("userId");
            if (r.login && !claimed.isEmpty() && !claimed.equals(userId)) throw fail("无权操作其他用户的数据");
            return env.answer(env.ok, "成功", r.handler.handle(c));
        } catch (Refusal e) {
            return env.answer(e.code == null ? env.failed : e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return env.answer(env.failed, "服务器内部错误: " + e, null);
        }
    }

    /** A fresh random token / nonce of hex digits. */
    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- for tests only ----

    /** Whether a request is being answered now. */
    public boolean busy() {
        return answering.get() > 0;
    }

    /** The SMS code last sent to this phone number (null if none is pending). */
    public synchronized String lastCode(String phone) {
        JsonObject c = db.find("smsCodes", "phone", phone);
        return c == null ? null : Db.s(c, "code");
    }

    /** Copies of the payments still waiting for WeChat/Alipay (outTradeNo, kind, userId, amount, orderNo...). */
    public synchronized List<JsonObject> pendingPayments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.where("payments", "status", "pending")) out.add(p.deepCopy());
        return out;
    }

    /** The back office refuses a reimbursement claim (no app screen does this; the claim may then be sent again). */
    public synchronized void refuseReimbursement(String orderNo, String reason) {
        JsonObject r = db.find("reimbursements", "orderNo", orderNo);
        if (r == null) throw new IllegalArgumentException("no claim for " + orderNo);
        r.addProperty("toreimburseStatus", 3);
        r.addProperty("refuseReason", reason);
    }

    /** Copies of the records in one table (users, cars, orders, payments, coupons, messages...). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.t(name)) out.add(r.deepCopy());
        return out;
    }
}
