/*
 * Runs an HTTP server on the loopback address at a port the system picks; start() installs each
 * area's routes, starts it and sets the base URL property, and close() stops it and clears that
 * property. Each request is recorded in calls, then goes to the first route registered with the
 * same method and either the same path or, for a path ending in "*", the same prefix. An unmatched
 * request gets a 404 JSON reply, and any exception gets a 500 with its text in a JSON array.
 * Replies to paths under /v3/ pass through valuables.withAutodownloads, so ValuablesEndpoints must
 * be installed before any such request.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server, which cannot be had here: a small in-memory HTTP server on
 * 127.0.0.1. Each area of the app keeps its endpoints and their state in its own
 * {@code *Endpoints} class, installed by {@link #start()}. Starting it points the app's base URL
 * setting, the system property {@link #BASE_URL_PROPERTY}, at it.
 */
public final class StubServer implements Closeable {

    /** The app's base URL setting. */
    public static final String BASE_URL_PROPERTY = "cz.dalrenix.eticket.apiBaseUrl";

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request as the server received it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String body;
        private final Map<String, String> query;
        private final Map<String, List<String>> headers;
        private Map<String, String> form;

        Call(String method, String path, String rawQuery, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = decode(rawQuery);
            this.headers = headers;
            this.body = body;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }

        /** A field of a form-encoded body. */
        public String form(String name) {
            if (form == null) {
                form = decode(body);
            }
            return form.get(name);
        }

        public JSONObject json() throws JSONException {
            return body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
        }

        private static Map<String, String> decode(String raw) {
            Map<String, String> values = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return values;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return values;
        }
    }

    /** The answer to a call. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** A JSON answer: a JSONObject, a JSONArray or a JSON text. */
        public static Reply json(int status, Object json) {
            return new Reply(status, "application/json; charset=utf-8", String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(int status, String contentType, byte[] body) {
            return new Reply(status, contentType, body);
        }
    }

    private static final class Route {
        final String method;
        final String path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        boolean matches(String method, String path) {
            if (!this.method.equals(method)) {
                return false;
            }
            return this.path.endsWith("*") ? path.startsWith(this.path.substring(0, this.path.length() - 1)) : this.path.equals(path);
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** The valuables part, whose pending autodownloads go with every v3 reply. */
    ValuablesEndpoints valuables;
    /** Every call received, oldest first. */
    public final List<Call> calls = new ArrayList<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server with every area's endpoints and points the app's base URL at it. */
    public static StubServer start() throws IOException {
        StubServer stubServer = new StubServer();
        // Each area installs its endpoints here, one line each.
        AccountEndpoints.install(stubServer);
        StartEndpoints.install(stubServer);
        ValuablesEndpoints.install(stubServer);
        OffersEndpoints.install(stubServer);
        ContestsEndpoints.install(stubServer);
        SensorsEndpoints.install(stubServer);
        FriendsEndpoints.install(stubServer);
        ScanEndpoints.install(stubServer);
        stubServer.server.start();
        System.setProperty(BASE_URL_PROPERTY, stubServer.baseUrl());
        return stubServer;
    }

    public synchronized void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(BASE_URL_PROPERTY);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), read(exchange.getRequestBody()));
            Handler handler = null;
            synchronized (this) {
                calls.add(call);
                for (Route route : routes) {
                    if (route.matches(call.method, call.path)) {
                        handler = route.handler;
                        break;
                    }
                }
            }
            reply = handler == null
                    ? Reply.json(404, new JSONObject().put("error", "no route for " + call.method + " " + call.path))
                    : handler.handle(call);
            // As the real server: every v3 reply carries the device's pending autodownloads.
            if (call.path.startsWith("/v3/")) {
                reply = valuables.withAutodownloads(call, reply);
            }
        } catch (Exception e) {
            reply = Reply.json(500, new JSONArray().put(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
