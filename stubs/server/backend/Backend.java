package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement of the app's backend server, for this machine only. One process,
 * one port; it answers every base path that the app's URL constants name, routing on the last
 * path segment (the endpoint's name). What users send is kept in memory; the rest comes from
 * data.json beside this file. Each area registers its endpoints in a class of its own.
 */
public class Backend {

    /** One endpoint: reads the call, answers a JSON element, or throws Fail for an error answer. */
    public interface Endpoint {
        JsonElement answer(Call call);
    }

    /** An error answer: the status and the message that the app's error handlers read. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its parameters (JSON, form or multipart body and query merged) and its caller. */
    public static class Call {
        public final String path;
        public final JsonObject params;
        public final Map<String, String> headers;
        final Backend backend;

        Call(Backend backend, String path, JsonObject params, Map<String, String> headers) {
            this.backend = backend;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        /** The parameter as text, matching its key case-insensitively; "" when it is absent. */
        public String text(String key) {
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) {
                    return e.getValue().getAsString().trim();
                }
            }
            return "";
        }

        /** The account that the bearer token names, or a 401 answer with isLogout set. */
        public JsonObject user() {
            String auth = headers.getOrDefault("authorization", "");
            JsonObject user = backend.tokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
            if (user == null) {
                throw new Fail(401, "User not found.");
            }
            return user;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject data;
    final Map<String, Endpoint> routes = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Accounts accounts;
    final Home home;
    final Games games;
    private HttpServer server;

    public Backend() {
        InputStream in = Backend.class.getResourceAsStream("data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = Accounts.register(this);
        Feed.register(this);
        home = Home.register(this);
        Institutes.register(this);
        Reviews.register(this);
        Choices.register(this);
        Search.register(this);
        Profiles.register(this);
        Services.register(this);
        Zisa.register(this);
        Zcas.register(this);
        games = Games.register(this);
    }

    public void route(String name, Endpoint endpoint) {
        routes.put(name.toLowerCase(), endpoint);
    }

    /** Starts serving on the port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (Profiles.serveUpload(this, exchange)) {
            return;
        }
        int status = 200;
        JsonElement answer;
        try {
            answer = answer(exchange);
        } catch (Fail fail) {
            status = fail.status;
            answer = failure(fail.getMessage(), status == 401);
        } catch (RuntimeException e) {
            status = 400;
            answer = failure("Bad request: " + e.getMessage(), false);
        }
        // A bare string is a web page; everything else is JSON.
        byte[] body = (answer.isJsonPrimitive() ? answer.getAsString() : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer.isJsonPrimitive() ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String trimmed = path.replaceAll("/+$", "");
        String name = trimmed.substring(trimmed.lastIndexOf('/') + 1).toLowerCase();
        // A route named base/api/name (e.g. school/api/GetCityList) wins over one named by its last segment alone.
        Endpoint endpoint = routes.getOrDefault(trimmed.toLowerCase().replaceFirst("^.*?([^/]+/api/[^/]+)$", "$1"), routes.get(name));
        if (endpoint == null) {
            throw new Fail(404, "No such endpoint: " + path);
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String type = headers.getOrDefault("content-type", "");
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            addParts(params, raw, type.replaceFirst("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1"));
        } else if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            addForm(params, body);
        }
        synchronized (this) {
            return endpoint.answer(new Call(this, path, params, headers));
        }
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /**
     * The parts of a multipart/form-data body: a text part under its field name, a file part under
     * its field name as its content in Base64.
     */
    private static void addParts(JsonObject params, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("(?i)(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
            params.addProperty(name.group(1), head.toLowerCase().contains("filename=")
                    ? Base64.getEncoder().encodeToString(content) : new String(content, StandardCharsets.UTF_8));
        }
    }

    static JsonObject failure(String message, boolean logout) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        if (logout) {
            o.addProperty("isLogout", true);
        }
        return o;
    }

    /** A success answer with a message, to which an endpoint adds its keys. */
    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    /** The codes of the verification links mailed to an address: what its owner reads in the mail. */
    public List<String> mailbox(String email) {
        return accounts.mailbox(email);
    }

    /** The OTP texted to a mobile number (ISD code and number, e.g. "919812345670") for a mobile number change or a forgotten password: what its owner reads. */
    public String textMessage(String number) {
        String otp = Profiles.of(this).textMessage(number);
        return otp != null ? otp : accounts.textMessage(number);
    }

    /** The files sent with the answers of a play of an activity: questionID -> the files (name and Base64 content). */
    public JsonObject answerFiles(String userActivityID) {
        return games.answerFiles(userActivityID);
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** Runs the server from the command line: the port is the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement listening on http://127.0.0.1:" + port + "/");
    }

    /** The devices that the user registered (CreateDeviceInfo), as they were sent. */
    public List<JsonObject> devices(String userId) {
        return home.devices(userId);
    }

    /** The analytics rows that the user uploaded, each with its "kind": UserPageHistory, UserPlayHistory or ReadHistory. */
    public List<JsonObject> analytics(String userId) {
        return home.analytics(userId);
    }
}
