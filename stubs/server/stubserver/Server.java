// Stand-in for the app's backend API (not reachable): one small JDK HTTP server. Its state lives in
// memory, seeded from a JSON file; every answer is computed from that state by the routes in Routes.
// The app keeps its own URLs and reaches this server as its HTTP proxy (http.proxyHost/proxyPort),
// so the server answers absolute-URI requests and routes by their path.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {
    /** The path prefix of the app's news services. */
    public static final String API = "/api/7";

    /** The server that start() started last (tests read and change its state). */
    public static Server current;

    /** The state: the seed file's sections (users, circles, stories, ...), changed by the routes. */
    public final JSONObject db;
    /** The folder of the seed file: files the seed names are read from there. */
    public final String seedDir;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** A route's work: returns the JSON answer (a JSONObject, JSONArray or a bean), or throws Fail. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A non-2xx answer: {"error_msg": message, "debug_info": message} with this status. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public Server(JSONObject seed, String seedDir) {
        this.db = seed;
        this.seedDir = seedDir;
        Routes.register(this);
    }

    /** Adds a route: method GET/POST/DELETE, path with {name} segments, e.g. API + "/circle/{id}". */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /**
     * Starts a server with the given seed file on a free port of this machine, points the JVM's
     * HTTP proxy at it and returns the port.
     */
    public static int start(String seedPath) throws IOException {
        return start(seedPath, 0);
    }

    public static synchronized int start(String seedPath, int port) throws IOException {
        if (current != null) {
            current.http.stop(0);
        }
        current = new Server(JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)),
                Paths.get(seedPath).toAbsolutePath().getParent().toString());
        current.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        current.http.createContext("/", current::serve);
        current.http.setExecutor(Executors.newCachedThreadPool());
        current.http.start();
        int bound = current.http.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(bound));
        return bound;
    }

    /** Stops the server that start() started and points the JVM's HTTP proxy nowhere again. */
    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the server alone: seed file and port (default stubs/server/seed.json, 8080). */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? args[0] : "stubs/server/seed.json", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Stand-in server on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = new Request(this, exchange);
            answer = dispatch(request);
        } catch (Fail fail) {
            status = fail.status;
            answer = error(fail.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error(String.valueOf(e));
        }
        byte[] out = (answer instanceof byte[] ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Object dispatch(Request request) throws Exception {
        synchronized (db) {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (route.method.equals(request.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    return route.handler.handle(request);
                }
            }
        }
        throw new Fail(404, "no route " + request.method + " " + request.path);
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject();
        error.put("error_msg", message);
        error.put("debug_info", message);
        return error;
    }

    // ---- helpers for the routes ----

    /** The seed section `name` (a list of objects), created empty when the seed has none. */
    public JSONArray table(String name) {
        JSONArray table = db.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            db.put(name, table);
        }
        return table;
    }

    /** The object of section `name` whose "id" is id, or a 404. */
    public JSONObject find(String name, int id) {
        for (Object row : table(name)) {
            if (((JSONObject) row).getIntValue("id") == id) {
                return (JSONObject) row;
            }
        }
        throw new Fail(404, name + " " + id + " not found");
    }

    /** Adds a row to section `name` with the next free id and returns it. */
    public JSONObject insert(String name, JSONObject row) {
        int max = 0;
        for (Object other : table(name)) {
            max = Math.max(max, ((JSONObject) other).getIntValue("id"));
        }
        row.put("id", max + 1);
        table(name).add(row);
        return row;
    }

    /** The rows of section `name` for which the filter holds. */
    public List<JSONObject> select(String name, java.util.function.Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(name)) {
            if (filter.test((JSONObject) row)) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    /** Seconds since the epoch: the "time" of what routes create. */
    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Rows in a page of every paged list. */
    public static final int PAGE = 20;

    /**
     * One page of rows, newest first by `key`: those with key below `before` (all when null), at
     * most PAGE. The cursor for the next page (the last row's key) goes to answer[cursorKey] when
     * more rows remain, else none.
     */
    public static List<JSONObject> pageBefore(List<JSONObject> rows, String key, Integer before, JSONObject answer, String cursorKey) {
        List<JSONObject> sorted = new ArrayList<>();
        for (JSONObject row : rows) {
            if (before == null || row.getIntValue(key) < before) {
                sorted.add(row);
            }
        }
        sorted.sort((a, b) -> Integer.compare(b.getIntValue(key), a.getIntValue(key)));
        List<JSONObject> page = new ArrayList<>(sorted.subList(0, Math.min(PAGE, sorted.size())));
        if (sorted.size() > PAGE) {
            answer.put(cursorKey, page.get(page.size() - 1).getIntValue(key));
        }
        return page;
    }

    /** Page `page` (from 1) of the rows, in their order. */
    public static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(Math.max(page - 1, 0) * PAGE, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + PAGE, rows.size())));
    }

    /** One request, with its path parameters, query, body and signed-in user. */
    public static final class Request {
        public final Server server;
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        /** The raw body. */
        public final byte[] bytes;
        public final Headers headers;
        /** The user whose token the request carries (Authorization: Bearer token), null if none. */
        public final JSONObject me;

        Request(Server server, HttpExchange exchange) throws IOException {
            this.server = server;
            this.method = exchange.getRequestMethod();
            this.host = exchange.getRequestURI().getHost();
            this.path = exchange.getRequestURI().getRawPath();
            this.headers = exchange.getRequestHeaders();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            parseForm(rawQuery, query);
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                this.bytes = buffer.toByteArray();
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject user = null;
            if (authorization != null && authorization.startsWith("Bearer ")) {
                String token = authorization.substring(7);
                for (JSONObject candidate : server.select("users", u -> token.equals(u.getString("token")))) {
                    user = candidate;
                }
            }
            this.me = user;
        }

        private static void parseForm(String raw, Map<String, String> into) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** Path parameter {name} as a number. */
        public int id(String name) {
            return Integer.parseInt(params.get(name));
        }

        /** Path parameter {name} as a number, null when the route has no such segment. */
        public Integer cursor(String name) {
            String value = params.get(name);
            return value == null ? null : Integer.valueOf(value);
        }

        /** The JSON body (a form body is read as the same keys), empty when none. */
        public JSONObject body() throws IOException {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                return JSON.parseObject(text);
            }
            Map<String, String> form = new HashMap<>();
            parseForm(text, form);
            return new JSONObject(new HashMap<String, Object>(form));
        }

        /** The signed-in user, or a 401 for an anonymous request. */
        public JSONObject requireMe() {
            if (me == null) {
                throw new Fail(401, "请先登录");
            }
            return me;
        }

        /** The user a "me" or numeric {name} segment names. */
        public JSONObject user(String name) {
            return "me".equals(params.get(name)) ? requireMe() : server.find("users", id(name));
        }
    }
}
