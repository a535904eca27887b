package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's own server, which can't be had: a small in-process HTTP server on
 * 127.0.0.1:18080 (the app's base_url) that keeps what the app sends in memory and answers from
 * it. This class is the core: routing by path, form/query/multipart/JSON parsing, the store and
 * the JSON envelope. Each area registers its endpoints in its own *Routes class; a new area adds
 * one line to start().
 */
public class Server {
    public static final int PORT = 18080;
    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer http;
    static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<Class<?>, List<?>> tables = new HashMap<>();
    private static final Map<Class<?>, Integer> ids = new HashMap<>();

    /** Answers a request: a reply object sent as JSON, a Raw body, or null for 404. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Starts the server once per JVM; does nothing if it runs or another process has the port. */
    public static synchronized void start() {
        if (http != null)
            return;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            return;
        }
        UserRoutes.register();
        MsgRoutes.register();
        ChatRoutes.register();
        MoneyRoutes.register();
        MottoRoutes.register();
        PlanRoutes.register();
        GoalRoutes.register();
        SignRoutes.register();
        TeamRoutes.register();
        StudyRoutes.register();
        PageRoutes.register();
        TestRoutes.register();
        route("Content/Images/", r -> {
            for (Upload u : table(Upload.class)) {
                if (u.path.equals(r.path))
                    return new Raw(String.valueOf(URLConnection.guessContentTypeFromName(u.path)), u.bytes);
            }
            return null;
        });
        http.createContext("/", Server::serve);
        // The dispatcher thread takes the daemon flag of the thread that starts it, so the
        // server never keeps a JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Registers a handler for a path without its leading "/"; a path ending in "/" is a prefix. */
    static void route(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- store ----

    /** All rows of a kind, in insertion order; the list itself is the table. */
    @SuppressWarnings("unchecked")
    static synchronized <T> List<T> table(Class<T> kind) {
        return (List<T>) tables.computeIfAbsent(kind, k -> new ArrayList<T>());
    }

    /** The next id of a kind, from 1. */
    static synchronized int nextId(Class<?> kind) {
        int id = ids.getOrDefault(kind, 0) + 1;
        ids.put(kind, id);
        return id;
    }

    /** Adds a row to its kind's table and returns it. */
    @SuppressWarnings("unchecked")
    static <T> T add(T row) {
        table((Class<T>) row.getClass()).add(row);
        return row;
    }

    /** An uploaded file, served back at its path. */
    static class Upload {
        String path;
        byte[] bytes;
    }

    /** Keeps an uploaded file of the request and returns its server path "Content/Images/...". */
    static String saveFile(Req r, String field) {
        Upload u = new Upload();
        String name = String.valueOf(r.fileNames.get(field));
        u.path = "Content/Images/" + nextId(Upload.class) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        u.bytes = r.files.get(field);
        add(u);
        return u.path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** One page of a list by the request's page (from 1) and limit; limit 0 gives no rows. */
    static <T> List<T> page(List<T> all, Req r) {
        int limit = r.num("limit");
        int from = Math.max(0, (Math.max(1, r.num("page")) - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(0, limit), all.size())));
    }

    // ---- replies ----

    /** The envelope every call answers with; unset parts are left out. */
    public static class Ret {
        public boolean ret_success;
        public String ret_msg;
        public Integer ret_count;
        public Integer ret_code;
        public Object ret_data;
        public Object ret_object;
        public Object ret_ticket;

        Ret count(int n) {
            ret_count = n;
            return this;
        }

        Ret code(int n) {
            ret_code = n;
            return this;
        }

        Ret data(Object o) {
            ret_data = o;
            return this;
        }

        Ret object(Object o) {
            ret_object = o;
            return this;
        }

        Ret ticket(Object o) {
            ret_ticket = o;
            return this;
        }
    }

    static Ret ok(String msg) {
        Ret r = new Ret();
        r.ret_success = true;
        r.ret_msg = msg;
        return r;
    }

    static Ret fail(String msg) {
        Ret r = new Ret();
        r.ret_msg = msg;
        return r;
    }

    /** A row's fields as a JSON object, with the given name/value pairs added. */
    static JsonObject with(Object row, Object... kv) {
        JsonObject o = row == null ? new JsonObject() : gson.toJsonTree(row).getAsJsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A body sent as it is. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static Raw html(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- requests ----

    /** A parsed request: query, form and multipart text fields in params, uploaded files in files. */
    public static class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String body = "";
        String tick;

        Req(String path) {
            this.path = path;
        }

        String str(String k) {
            return params.get(k);
        }

        int num(String k) {
            try {
                return (int) Double.parseDouble(params.get(k));
            } catch (Exception e) {
                return 0;
            }
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(params.get(k));
            } catch (Exception e) {
                return 0;
            }
        }

        boolean bool(String k) {
            return "true".equals(params.get(k)) || "1".equals(params.get(k));
        }

        /** The JSON body as a T. */
        <T> T json(Class<T> type) {
            return gson.fromJson(body, type);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = new Req(path);
            parseForm(r, ex.getRequestURI().getRawQuery());
            r.tick = ex.getRequestHeaders().getFirst("tick");
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded"))
                parseForm(r, new String(body, StandardCharsets.UTF_8));
            else if (type.startsWith("multipart/form-data"))
                parseMultipart(r, body, type.substring(type.indexOf("boundary=") + 9));
            else
                r.body = new String(body, StandardCharsets.UTF_8);
            Handler h = routes.get(path);
            for (String p : routes.keySet()) {
                if (h == null && p.endsWith("/") && path.startsWith(p))
                    h = routes.get(p);
            }
            Object reply;
            synchronized (Server.class) {
                reply = h == null ? null : h.handle(r);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof Raw) {
                send(ex, 200, ((Raw) reply).type, ((Raw) reply).bytes);
            } else {
                String json = reply instanceof JsonElement ? reply.toString() : gson.toJson(reply);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(Req r, String form) throws IOException {
        if (form == null || form.isEmpty())
            return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            r.params.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body; bytes go through ISO-8859-1 so files stay byte for byte. */
    private static void parseMultipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0)
                continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = value(headers, "name");
            String file = value(headers, "filename");
            if (name == null)
                continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                r.files.put(name, bytes);
                r.fileNames.put(name, file);
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String value(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0)
            i = headers.indexOf(";" + key + "=\"");
        if (i < 0)
            return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }
}
