// Back-end stand-in (not the real server): a small loopback HTTP server that answers the app's
// /ajax/wonder-box/... paths in the Result shape {"returncode","message","result"}, from seed.json
// and what the app posted since the start. A path with no handler answers HTTP 404.
package com.dalridor.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BackendStub {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** 1x1 transparent PNG, served for every /static/*.png the seed names (skin icons, avatars). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /**
     * One request: query parameters, form fields and a JSON body's top-level plain fields merged
     * in params; the whole JSON body in json.
     */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        String token;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The parameter, or null when absent or empty. */
        String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    /** A path whose answer is a PNG image, not a Result. */
    interface ImageHandler {
        byte[] handle(Req req, Store store);
    }

    interface Handler {
        /** Returns the Result envelope (see ok / fail). */
        JsonObject handle(Req req, Store store);
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("returncode", 0);
        o.addProperty("message", "成功");
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("returncode", code);
        o.addProperty("message", message);
        o.add("result", JsonNull.INSTANCE);
        return o;
    }

    /** returncode 401 (ResultEnum.TOKEN_FAILURE). */
    static JsonObject tokenFailure() {
        return fail(401, "登录已失效，请重新登录");
    }

    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>(); // "GET /path" -> handler
    private final Map<String, ImageHandler> images = new HashMap<>(); // paths answering a PNG
    private final Set<String> paths = new HashSet<>();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(Store.readSeed(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        UserApi.register(this);
        MainApi.register(this);
        NoticeApi.register(this);
        LogisticsApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        KnowledgeApi.register(this);
        HomeApi.register(this);
        MineApi.register(this);
        CourseApi.register(this);
        GrowthApi.register(this);
        GatherApi.register(this);
        ResourceApi.register(this);
        server.createContext("/", this::dispatch);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with the data of seed.json. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    /** e.g. "http://127.0.0.1:41234/": the base URL for the app (NetDataStore "host_key"). */
    public String url() {
        return store.base;
    }

    /** Whether the app has reported the notice read (its status is 1). */
    public boolean isNoticeRead(String id) {
        synchronized (store) {
            JsonObject n = NoticeApi.notice(store, id);
            return n != null && n.get("status").getAsInt() == 1;
        }
    }

    /** An order as the back end keeps it, as JSON text ("null" when there is none). */
    public String order(long id) {
        synchronized (store) {
            return String.valueOf(OrderApi.orderById(store, String.valueOf(id)));
        }
    }

    /** The usage events the app has uploaded, as JSON text. */
    public String buriedStatistics() {
        synchronized (store) {
            return GatherApi.kept(store).toString();
        }
    }

    public void stop() {
        server.stop(0);
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        paths.add(path);
    }

    void image(String method, String path, ImageHandler handler) {
        images.put(method + " " + path, handler);
        paths.add(path);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/static/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            Handler handler = routes.get(method + " " + path);
            ImageHandler image = images.get(method + " " + path);
            if (handler == null && image == null) {
                int status = paths.contains(path) ? 405 : 404;
                String text = "back-end stand-in: no handler for " + method + " " + path + "\n";
                send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(method, path);
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, req.params);
            } else if (type != null && type.startsWith("application/json") && !body.isBlank()) {
                req.json = JsonParser.parseString(body);
                if (req.json.isJsonObject()) { // top-level plain fields are params too
                    req.json.getAsJsonObject().entrySet().forEach(en -> {
                        if (en.getValue().isJsonPrimitive()) req.params.putIfAbsent(en.getKey(), en.getValue().getAsString());
                    });
                }
            }
            req.token = ex.getRequestHeaders().getFirst("logintoken");
            if (image != null) {
                byte[] png;
                synchronized (store) {
                    png = image.handle(req, store);
                }
                send(ex, 200, "image/png", png);
                return;
            }
            JsonObject reply;
            synchronized (store) {
                reply = handler.handle(req, store);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            String text = "back-end stand-in: " + e + "\n";
            send(ex, 500, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Manual use: java com.dalridor.stub.BackendStub [port]  (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port);
        System.out.println("back-end stand-in listening on " + stub.url() + " (Ctrl-C to stop)");
    }
}
