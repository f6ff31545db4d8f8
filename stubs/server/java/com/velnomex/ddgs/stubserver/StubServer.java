// Stand-in for the app's backend server (not available): a small in-memory HTTP replacement on 127.0.0.1 for tests and the start command.
package com.velnomex.ddgs.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Answers every request in the envelope {"code","message","data"}; the logic lives in {@link Backend}. */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(this::url);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("h5/")) {
                String name = path.substring(3);
                reply(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>"
                        + name.replaceFirst("\\.html$", "") + "</h3></body></html>");
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (backend) {
                    data = backend.call(path, query, ex.getRequestHeaders()::getFirst);
                }
                body.put("code", 0);
                body.put("message", "ok");
                body.put("data", data);
            } catch (Backend.Fail f) {
                if (f.code == 404) {
                    reply(ex, 404, "text/plain", "no such endpoint: " + path);
                    return;
                }
                body.put("code", f.code);
                body.put("message", f.getMessage());
                body.put("data", null);
            } catch (RuntimeException e) {
                reply(ex, 500, "text/plain", String.valueOf(e));
                return;
            }
            reply(ex, 200, "application/json", GSON.toJson(body));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
