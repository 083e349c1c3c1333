/*
 * Stand-in for the app's REST backend, which can't be had here: a small server on a loopback port
 * that answers the calls of com.pelvezo.rest.RestAPI from what earlier calls stored in memory.
 * Reference data (categories, countries, stores, slides, settings, FAQ, HTML pages) comes from
 * the data files beside it. Each area of calls registers its handlers in CALLS below.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

public class Backend {
    public static final String PATH = "/api/v2/en/";

    /** One call as the server saw it: its form, query and multipart fields, and its files. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        public long getLong(String key) {
            try {
                return (long) Double.parseDouble(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A failed call: the server answers {"status":0,"message":...} with the HTTP code given. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(String message) {
            this(200, message);
        }

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The data part of an answer whose status is not 1. */
    public static class Answer {
        final int status;
        final String message;
        final Object data;

        public Answer(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    /** A result sent as it is, without the envelope (as StripePayment answers). */
    public static class Bare {
        final Object body;

        public Bare(Object body) {
            this.body = body;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, Function<Request, Object>> calls = new HashMap<>();
    public final Db db = new Db(this);
    private HttpServer server;
    private final ReentrantLock oneCall = new ReentrantLock();

    public Backend() {
        Content.register(this);
        Accounts.register(this);
        Trips.register(this);
        Chats.register(this);
        Packages.register(this);
        Members.register(this);
        Profiles.register(this);
        Payments.register(this);
        Deals.register(this);
        Ratings.register(this);
    }

    public void on(String name, Function<Request, Object> call) {
        calls.put(name, call);
    }

    /** Starts on the loopback port given, 0 for a free one. */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // A thread per exchange, so that a call may read a page of this server (ParseURL).
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address that the app's pelvezo.api setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public String fileUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] file = db.file(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream",
                        file == null ? new byte[0] : file);
                return;
            }
            // Calls answer one at a time; files are served beside them.
            oneCall.lock();
            Function<Request, Object> call = path.startsWith(PATH) ? calls.get(path.substring(PATH.length())) : null;
            if (call == null) {
                sendJson(exchange, 404, envelope(0, "Unknown call " + path, null));
                return;
            }
            Request request = read(exchange);
            Object result;
            try {
                result = call.apply(request);
            } catch (Refusal refusal) {
                sendJson(exchange, refusal.code, envelope(0, refusal.getMessage(), null));
                return;
            }
            if (result instanceof Bare) {
                sendJson(exchange, 200, gson.toJson(((Bare) result).body));
            } else if (result instanceof Answer) {
                Answer answer = (Answer) result;
                sendJson(exchange, 200, envelope(answer.status, answer.message, answer.data));
            } else {
                sendJson(exchange, 200, envelope(1, "Success", result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, envelope(0, String.valueOf(e), null));
        } finally {
            if (oneCall.isHeldByCurrentThread()) {
                oneCall.unlock();
            }
        }
    }

    private String envelope(int status, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        body.put("data", data);
        return gson.toJson(body);
    }

    private void sendJson(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request.fields);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").trim(),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become fields; parts with a file name become files, under their part name. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (headers.contains("filename=")) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start) + start.length();
        return text.substring(from, text.indexOf(end, from));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A data file of this stand-in, as JSON. */
    JsonElement data(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/" + name)) {
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain copy of a JSON array from a data file, as maps the calls can change. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> records(String name) {
        return gson.fromJson(data(name), ArrayList.class);
    }
}
