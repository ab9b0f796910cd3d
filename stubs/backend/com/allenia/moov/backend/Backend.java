/*
 * Stand-in for the app's backend (its api, register, login, search, payment, notification hosts, the
 * card gateway and the older fleet-service, auth and places hosts): small HTTP servers on loopback, one
 * port per host (http://127.0.0.1:PORT/, like the real hosts' roots), with in-memory state and seed data
 * files (stubs/backend/seed/<name>.json). The Remote Config stand-in points the app's base URLs at them.
 * The routes of each part live in their own *Routes class (a static register(Backend)), listed in start().
 */
package com.allenia.moov.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    public static final Gson GSON = new Gson();

    /** Handles one request; returns the response, or throws {@link Fail} for an error answer. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, String path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** The hosts served, each on its own port: base port + its index here. */
    private static final String[] HOSTS = {"api", "register", "login", "search", "payment", "notification",
            "gateway", "fleet", "auth", "places"};

    /** The state the parts' routes share (users, tokens, rents, vehicles). */
    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Map<String, HttpServer> servers = new LinkedHashMap<>();

    private Backend(int port) throws IOException {
        for (int i = 0; i < HOSTS.length; i++) {
            String host = HOSTS[i];
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port + i), 0);
            } catch (IOException e) {
                stop();
                throw e;
            }
            server.createContext("/", exchange -> serve(host, exchange));
            server.setExecutor(Executors.newCachedThreadPool());
            servers.put(host, server);
        }
    }

    /** The seed data of one part, stubs/backend/seed/<name>.json (empty when there is none). */
    public JsonObject seed(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/seed/" + name + ".json")) {
            return in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Starts the stand-in with every part's routes, its hosts on ports from the given base port on
     * (0: any free block; port() gives the base, to start on the same ports again).
     */
    public static Backend start(int port) throws IOException {
        Backend backend = null;
        for (int tries = 0; backend == null; tries++) {
            int base = port != 0 ? port : 20000 + new java.util.Random().nextInt(40000);
            try {
                backend = new Backend(base);
            } catch (IOException e) {
                if (port != 0 || tries > 20) throw e;
            }
        }
        // each part's routes: XxxRoutes.register(backend);
        FleetRoutes.register(backend);
        CoreRoutes.register(backend);
        ProfileRoutes.register(backend);
        AccountRoutes.register(backend);
        PaymentsRoutes.register(backend);
        StartRoutes.register(backend);
        StartRentRoutes.register(backend);
        EndRentRoutes.register(backend);
        MapRoutes.register(backend);
        for (HttpServer server : backend.servers.values()) server.start();
        return backend;
    }

    public void stop() {
        for (HttpServer server : servers.values()) server.stop(0);
    }

    /** The base port (that of the first host). */
    public int port() {
        return servers.get(HOSTS[0]).getAddress().getPort();
    }

    /** The base URL of one host, e.g. url("api") = http://127.0.0.1:PORT/ */
    public String url(String host) {
        HttpServer server = servers.get(host);
        if (server == null) throw new IllegalArgumentException("no host " + host);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Adds a route: method (GET, POST, ...), host, and a regular expression for the path (no leading /).
     * The same method, host and path given again (a test's own answer) takes the earlier one's place.
     */
    public void route(String method, String host, String path, Handler handler) {
        routes.removeIf(r -> r.method.equals(method) && r.host.equals(host) && r.path.pattern().equals(path));
        routes.add(new Route(method, host, path, handler));
    }

    /** Requests being answered now (the start command waits for none). */
    public int inFlight() {
        return inFlight.get();
    }

    private void serve(String host, HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(host, exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(String host, HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(host, exchange);
        } catch (Fail fail) {
            response = Response.json(fail.status, fail.body);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.json(500, error(host, 500, e.toString()));
        }
        byte[] bytes = response.body;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        if (response.location != null) exchange.getResponseHeaders().set("Location", response.location);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Response dispatch(String host, HttpExchange exchange) throws Exception {
        // a path that begins with "//" (a base URL ending in "/" before a path beginning with one) parses as
        // an authority: that is the path's first segment
        java.net.URI uri = exchange.getRequestURI();
        String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
        String path = URLDecoder.decode(raw.replaceFirst("^/+", ""), "UTF-8");
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            if (!route.host.equals(host) || !route.method.equals(method)) continue;
            Matcher m = route.path.matcher(path);
            if (m.matches()) {
                // the hosts answer on their own threads and the app sends several requests at once:
                // one handler at a time, so that no change to the shared in-memory state is lost
                synchronized (this) {
                    return route.handler.handle(new Request(exchange, host, path, m));
                }
            }
        }
        System.out.println("[backend] no route: " + method + " " + host + " /" + path);
        return Response.json(404, error(host, 404, "no route " + method + " " + host + " /" + path));
    }

    /** An error body as the main generation's hosts give it (the app reads its "detail"). */
    public static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    /** An error body in the shape the host's callers read: the older generation's {"error": {...}} on fleet and auth. */
    private static JsonElement error(String host, int status, String message) {
        return host.equals("fleet") || host.equals("auth") ? FleetRoutes.fail(status, "ERROR", message).body : error(message);
    }

    /** An error answer with its HTTP status. */
    public static final class Fail extends Exception {
        final int status;
        final JsonElement body;

        public Fail(int status, String message) {
            this(status, error(message));
        }

        public Fail(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Matcher match;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] raw;

        Request(HttpExchange exchange, String host, String path, Matcher match) throws IOException {
            this.method = exchange.getRequestMethod();
            this.host = host;
            this.path = path;
            this.match = match;
            this.headers = exchange.getRequestHeaders();
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            String t = text().trim();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(text(), type);
        }

        /** A group of the path's regular expression. */
        public String group(int i) {
            return match.group(i);
        }
    }

    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        /** Where a redirect answer sends the client. */
        String location;

        private Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object body) {
            String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
            return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response ok(Object body) {
            return json(200, body);
        }

        public static Response html(String html) {
            return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        /** A 302 answer to another URL (a browser follows it with GET). */
        public static Response redirect(String location) {
            Response response = new Response(302, "text/plain", new byte[0]);
            response.location = location;
            return response;
        }

        public static Response empty(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }
    }
}
