/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on loopback built on the
 * JDK's com.sun.net.httpserver. start() runs it once and points the app at it through system properties.
 * Endpoints are added by classes of this package whose names end in "Endpoints" (one file per part); each
 * implements StubServer.Endpoints and registers handlers by method and path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** What a part's endpoint file implements; StubServer finds it by its name (server.*Endpoints). */
    public interface Endpoints {
        void register(StubServer server);
    }

    public interface Handler {
        void handle(Call call) throws IOException;
    }

    /** System properties that start() sets to the base URL; the app reads them where it chooses its URLs. */
    public static final String[] URL_PROPERTIES = {"API_URL", "BULLETIN_API_URL", "CDN_JS_FILE", "REMOTE_CONFIG_URL"};

    /** The system property that points the app's bet-slip socket at socket(). */
    public static final String SOCKET_PROPERTY = "SOCKET_URL";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final String baseUrl;
    private final SocketServer socket;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        socket = new SocketServer();
    }

    /** Starts the server once (later calls return the same one) and sets the URL properties; returns the base URL. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                StubServer server = new StubServer();
                for (Endpoints endpoints : findEndpoints()) {
                    endpoints.register(server);
                }
                server.http.start();
                instance = server;
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        for (String property : URL_PROPERTIES) {
            System.setProperty(property, instance.baseUrl);
        }
        System.setProperty(SOCKET_PROPERTY, instance.socket.url());
        return instance.baseUrl;
    }

    public static synchronized StubServer get() {
        start();
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The socket.io endpoint, where parts register the client events they answer. */
    public SocketServer socket() {
        return socket;
    }

    /** Registers a handler; method null answers any method. A path ending in "/" or "*" matches by prefix. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.put((method == null ? "*" : method.toUpperCase()) + " " + normalize(path), handler);
    }

    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** Reads a data file shipped in stubs/server/data (on the class path under server/). */
    public static String text(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/" + name)) {
            if (in == null) {
                throw new IllegalArgumentException("no data file " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonElement json(String name) {
        return JsonParser.parseString(text(name));
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.startsWith("//")) {
            p = p.substring(1);
        }
        return p;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        try {
            Handler handler = find(exchange.getRequestMethod().toUpperCase(), call.path());
            if (handler == null) {
                call.error(404, "NOT_FOUND", "No such endpoint: " + call.path(), null);
            } else {
                handler.handle(call);
            }
        } catch (RuntimeException e) {
            call.error(500, "SERVER_ERROR", String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    private synchronized Handler find(String method, String path) {
        Handler best = null;
        int bestLength = -1;
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String key = route.getKey();
            int space = key.indexOf(' ');
            String m = key.substring(0, space);
            String p = key.substring(space + 1);
            if (!m.equals("*") && !m.equals(method)) {
                continue;
            }
            if (p.equals(path)) {
                return route.getValue();
            }
            String prefix = p.endsWith("*") ? p.substring(0, p.length() - 1) : p;
            if ((p.endsWith("/") || p.endsWith("*")) && path.startsWith(prefix) && prefix.length() > bestLength) {
                best = route.getValue();
                bestLength = prefix.length();
            }
        }
        return best;
    }

    private static List<Endpoints> findEndpoints() throws IOException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = StubServer.class.getClassLoader().getResources("server");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Endpoints.class") && !file.contains("$")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        names.sort(null);
        List<Endpoints> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName("server." + name, true, StubServer.class.getClassLoader());
                if (Endpoints.class.isAssignableFrom(type) && !type.isInterface()) {
                    found.add((Endpoints) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load endpoints " + name, e);
            }
        }
        return found;
    }

    /** One request and its answer. */
    public static final class Call {
        private final HttpExchange exchange;
        private final String path;
        private final Map<String, String> query;
        private String body;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            this.path = normalize(exchange.getRequestURI().getPath());
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        public String path() {
            return path;
        }

        /** The path after the given prefix, e.g. the id in /v1/player/profile/{id}. */
        public String pathAfter(String prefix) {
            String p = normalize(prefix);
            return path.startsWith(p) ? path.substring(p.length()) : "";
        }

        public String query(String name) {
            return query.get(name);
        }

        public int queryInt(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The header's last value (a header given twice counts with its later value). */
        public String header(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
        }

        public String body() throws IOException {
            if (body == null) {
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            return body;
        }

        /** The JSON body as an object (empty when there is none or it is not an object). */
        public JsonObject json() throws IOException {
            String text = body();
            if (text.isBlank()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** Form fields (application/x-www-form-urlencoded) of the body. */
        public Map<String, String> form() throws IOException {
            return parseForm(body());
        }

        public void send(int status, String contentType, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }

        public void sendJson(int status, Object json) throws IOException {
            String text = json instanceof JsonElement ? GSON.toJson((JsonElement) json) : GSON.toJson(json);
            send(status, "application/json; charset=utf-8", text);
        }

        /** 200 with the app's envelope (BaseResponse): data, status, code, message, success, errorCode. */
        public void ok(Object data) throws IOException {
            sendJson(200, envelope(true, 200, null, null, data));
        }

        /** An error status with the same envelope; the app reads message and errorCode from the error body. */
        public void error(int status, String errorCode, String message, Object data) throws IOException {
            sendJson(status, envelope(false, status, errorCode, message, data));
        }

        private static JsonObject envelope(boolean success, int code, String errorCode, String message, Object data) {
            JsonObject envelope = new JsonObject();
            envelope.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            envelope.addProperty("status", success);
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.addProperty("success", success);
            envelope.addProperty("errorCode", errorCode);
            return envelope;
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }
}
