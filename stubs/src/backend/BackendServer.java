// Stands in for the app's REST back end (the API "fantoken" that Amplify's AWSApiPlugin calls): a
// small HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver. backend.BackendApi says
// what each path does; the data comes from stubs/seed.json through backend.BackendStore. It also
// serves the seed's media locations from stubs/media (plain one-colour placeholder pictures).
//
// Start: java -cp <app class path> backend.BackendServer, or BackendServer.start(port) from a test.
// The port is the system property fantoken.api.port (default 18087, the port of the endpoint in
// src/main/res/raw/amplifyconfiguration.json); 0 picks a free port.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BackendServer {
    public static final String PORT_PROPERTY = "fantoken.api.port";
    public static final String HOST_PROPERTY = "fantoken.api.host";
    public static final int DEFAULT_PORT = 18087;
    public static final String DEFAULT_HOST = "127.0.0.1";
    /** Where the pictures of the seed's media locations are served: GET /media/{location}. */
    public static final String MEDIA_PATH = "/media/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Supplier<BackendStore> store;

    private BackendServer(HttpServer server, ExecutorService executor, Supplier<BackendStore> store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /** Starts on the port of the fantoken.api.port setting, with the shared store. */
    public static BackendServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /**
     * Starts on the given port (0: a free one) over the shared store, the one the Cognito plugin
     * uses; after BackendStore.reset() it serves a fresh copy of the seed data.
     */
    public static BackendServer start(int port) throws IOException {
        return start(port, BackendStore::shared);
    }

    /** Starts on the given port (0: a free one) over a store of its own. */
    public static BackendServer start(int port, BackendStore store) throws IOException {
        return start(port, () -> store);
    }

    private static BackendServer start(int port, Supplier<BackendStore> store) throws IOException {
        String host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "fantoken-backend");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer backend = new BackendServer(server, executor, store);
        server.createContext("/", backend::serve);
        server.createContext(MEDIA_PATH, BackendServer::serveMedia);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL of the API, e.g. http://127.0.0.1:18087. */
    public String getEndpoint() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort();
    }

    /** The store this server answers from now. */
    public BackendStore getStore() {
        return store.get();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("fantoken back end listening on " + backend.getEndpoint()
                + " (seed " + BackendStore.seedPath() + ")");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object response;
        try {
            URI uri = exchange.getRequestURI();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                }
            }
            Object body = null;
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (!text.trim().isEmpty()) {
                try {
                    body = Json.parse(text);
                } catch (Exception e) {
                    throw ApiError.badRequest("The body is not JSON");
                }
            }
            String path = uri.getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            response = new BackendApi(store.get()).handle(exchange.getRequestMethod().toUpperCase(Locale.ROOT), path,
                    query(uri.getRawQuery()), headers, body);
        } catch (ApiError error) {
            status = error.getStatus();
            response = errorBody(error.getStatus(), error.getCode(), error.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            response = errorBody(500, "InternalError", String.valueOf(e));
        }
        byte[] bytes = Json.write(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The URL the app's media setting (ResponseMedia.MEDIA_URL_PROPERTY) names to load pictures from here. */
    public String getMediaUrl() {
        return getEndpoint() + MEDIA_PATH;
    }

    /** Answers GET /media/{location} with the file stubs/media/{location}, or 404. */
    private static void serveMedia(HttpExchange exchange) throws IOException {
        Path file = BackendStore.mediaPath().resolve(exchange.getRequestURI().getPath().substring(MEDIA_PATH.length()));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The shape of com.dalvirel.remote.models.ApiErrorResponse. */
    private static Map<String, Object> errorBody(int status, String code, String detail) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("detail", detail);
        List<Object> errors = new ArrayList<>();
        errors.add(error);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errors", errors);
        body.put("statusCode", String.valueOf(status));
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
