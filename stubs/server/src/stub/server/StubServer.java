/*
 * Stands for the app's HTTP server during tests and the launcher: a small, generic HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver). It holds no answers of its own: records live in memory, seeded from the data
 * files stubs/server/data/*.json, and the "routes" table of those files says what each path does
 * (create, save, get, list, delete, register, upload). See stubs/server/README.md.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One request as the server got it: method, path (no leading '/'), all parameters, headers. */
    public static final class Received {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final Map<String, List<String>> headers;

        Received(String method, String path, JsonObject params, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private static final class Route {
        final JsonObject def;
        final String method;
        final Pattern pattern;
        final List<String> pathParams = new ArrayList<>();

        Route(JsonObject def) {
            this.def = def;
            this.method = def.has("method") ? def.get("method").getAsString().toUpperCase() : null;
            String path = def.has("path") ? trimSlash(def.get("path").getAsString()) : "";
            Matcher m = Pattern.compile("\\{([^}/]+)\\}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                pathParams.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }

        String str(String name, String def) {
            JsonElement e = this.def.get(name);
            return e == null || e.isJsonNull() ? def : e.getAsString();
        }

        List<String> keys() {
            return list("keys");
        }

        List<String> list(String name) {
            List<String> keys = new ArrayList<>();
            JsonElement e = def.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement k : e.getAsJsonArray()) keys.add(k.getAsString());
            }
            return keys;
        }
    }

    private static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static volatile StubServer shared;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Upload> files = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private long nextId = 1000;

    /** Starts (once per JVM) a server on a free port, seeded from stubs/server/data/*.json. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            StubServer s = new StubServer();
            s.load(findDataDir());
            s.start(0);
            shared = s;
        }
        return shared;
    }

    private static Path findDataDir() {
        String prop = System.getProperty("stub.server.data");
        if (prop != null) return Paths.get(prop);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) return candidate;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server/data not found");
    }

    /** Reads every *.json of the folder (in name order): "seed" records and "routes". */
    public synchronized StubServer load(Path dataDir) {
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path p : ds) list.add(p);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Collections.sort(list);
        for (Path p : list) {
            try {
                JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                loadData(root);
            } catch (Exception e) {
                throw new IllegalStateException("stub server: cannot read " + p + ": " + e, e);
            }
        }
        return this;
    }

    public synchronized void loadData(JsonObject root) {
        JsonObject seed = root.has("seed") ? root.getAsJsonObject("seed") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> records = collection(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject rec = r.getAsJsonObject().deepCopy();
                records.add(rec);
            }
        }
        if (root.has("routes")) {
            for (JsonElement r : root.getAsJsonArray("routes")) routes.add(new Route(r.getAsJsonObject()));
        }
    }

    public synchronized StubServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Base URL, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Requests got so far (oldest first). */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request whose path ends with the given text, or null. */
    public Received last(String pathEnd) {
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(trimSlash(pathEnd))) return all.get(i);
        }
        return null;
    }

    public void clearReceived() {
        received.clear();
    }

    /** The records of a collection (a copy). */
    public synchronized List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : collection(collection)) out.add(o.deepCopy());
        return out;
    }

    /** Adds a record to a collection (for a test's own set-up). */
    public synchronized void put(String collection, JsonObject record) {
        collection(collection).add(record.deepCopy());
    }

    /** Merges fields into the records whose fields equal all of match (a test playing another party, e.g. a hospital). */
    public synchronized void change(String collection, JsonObject match, JsonObject fields) {
        for (JsonObject r : collection(collection)) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> m : match.entrySet()) all &= text(r.get(m.getKey())).equals(text(m.getValue()));
            if (all) merge(r, fields);
        }
    }

    private List<JsonObject> collection(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = trimSlash(ex.getRequestURI().getPath());
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            JsonObject params = new JsonObject();
            List<Upload> uploads = new ArrayList<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            parseBody(contentType, body, params, uploads);

            Route route = null;
            synchronized (this) {
                for (Route r : routes) {
                    if (r.method != null && !r.method.equals(method)) continue;
                    Matcher m = r.pattern.matcher(path);
                    if (m.matches()) {
                        for (int i = 0; i < r.pathParams.size(); i++) {
                            params.addProperty(r.pathParams.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                        }
                        route = r;
                        break;
                    }
                }
            }
            received.add(new Received(method, path, params, new LinkedHashMap<>(ex.getRequestHeaders())));
            if (route == null) {
                System.err.println("stub server: no route for " + method + " " + path);
                send(ex, 404, failure("no route: " + path));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = act(route, params, uploads);
            }
            send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, failure(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonObject act(Route route, JsonObject sent, List<Upload> uploads) {
        JsonObject params = sent.deepCopy();         // what the request sent stays as received
        for (String name : route.list("numbers")) {  // a number field sent as text is kept as a number ("" -> 0)
            JsonElement v = params.get(name);
            if (v != null && v.isJsonPrimitive() && !v.getAsJsonPrimitive().isNumber()) {
                String text = v.getAsString().trim();
                try {
                    params.addProperty(name, text.isEmpty() ? 0 : new java.math.BigDecimal(text));
                } catch (NumberFormatException e) {
                    // not a number: kept as sent
                }
            }
        }
        for (String name : route.list("split")) {   // "a,b,c" sent for a list field is kept as the list
            JsonElement v = params.get(name);
            if (v != null && v.isJsonPrimitive()) {
                JsonArray parts = new JsonArray();
                for (String part : v.getAsString().split(",")) if (!part.isEmpty()) parts.add(part);
                params.add(name, parts);
            }
        }
        JsonObject blank = route.def.getAsJsonObject("blank");   // request values that count as not given
        if (blank != null) for (Map.Entry<String, JsonElement> b : blank.entrySet()) if (is(b.getValue(), params.get(b.getKey()))) params.remove(b.getKey());
        for (String name : route.list("json")) {    // a field sent as JSON text is kept as that object or list
            JsonElement v = params.get(name);
            if (v != null && v.isJsonPrimitive() && v.getAsString().trim().matches("(?s)[\\[{].*")) {
                params.add(name, JsonParser.parseString(v.getAsString()));
            }
        }
        lookup(route, params);
        for (JsonElement e : route.def.has("instead") ? route.def.getAsJsonArray("instead") : new JsonArray()) {
            JsonObject w = e.getAsJsonObject();  // a record of another collection answers instead of the action
            for (JsonObject r : collection(w.get("collection").getAsString())) {
                boolean all = !w.has("if") || holds(w.getAsJsonObject("if"), r);
                for (Map.Entry<String, JsonElement> m : w.getAsJsonObject("match").entrySet()) {
                    String asked = text(at(params, m.getValue().getAsString()));
                    all &= !asked.isEmpty() && text(r.get(m.getKey())).equals(asked);
                }
                if (all) return success(new Route(w), w.has("data") ? w.get("data").deepCopy() : JsonNull.INSTANCE);
            }
        }
        List<String> only = route.list("only");     // the request's other fields are left out
        if (!only.isEmpty()) params.keySet().removeIf(name -> !only.contains(name));
        JsonObject answer = perform(route, params, uploads);
        JsonElement data = answer.get("data");
        mark(route, params, data);
        for (JsonElement sub : route.def.has("also") ? route.def.getAsJsonArray("also") : new JsonArray()) {
            JsonObject next = params.deepCopy();  // a further write the same request makes, with the written record
            if (data != null && data.isJsonObject()) merge(next, data.getAsJsonObject());
            act(new Route(sub.getAsJsonObject()), next, new ArrayList<>());
        }
        if (route.def.has("answer") && data != null && data.isJsonObject()) {  // the data is one field of the record
            JsonElement field = data.getAsJsonObject().get(route.str("answer", ""));
            answer.add("data", field == null ? JsonNull.INSTANCE : field);
        }
        return answer;
    }

    private JsonObject perform(Route route, JsonObject params, List<Upload> uploads) {
        String action = route.str("action", "get");
        String collectionName = route.str("collection", route.str("path", ""));
        List<JsonObject> records = collection(collectionName);
        List<String> keys = route.keys();
        String idField = route.str("id", "id");
        switch (action) {
            case "create": {
                JsonObject rec = new JsonObject();
                merge(rec, route.def.getAsJsonObject("defaults"));
                merge(rec, params);
                rec.addProperty(idField, newId(records, idField));
                set(route, rec);
                records.add(rec);
                return success(route, rec.deepCopy());
            }
            case "save": {
                JsonObject rec = find(records, keys, params, true);
                if (rec == null) {
                    rec = new JsonObject();
                    merge(rec, route.def.getAsJsonObject("defaults"));
                    if (!params.has(idField)) rec.addProperty(idField, newId(records, idField));
                    records.add(rec);
                }
                if (route.def.has("deep")) mergeDeep(rec, params);
                else merge(rec, params);
                set(route, rec);
                if (route.def.has("asList")) { JsonArray one = new JsonArray(); one.add(rec.deepCopy()); return success(route, one); }
                return success(route, rec.deepCopy());
            }
            case "get": {
                JsonObject rec = null;
                boolean asked = asks(keys, params);
                for (JsonObject r : records) {  // the first match, or with "last" the newest
                    if (asked && matches(r, keys, params, false) && (rec == null || route.def.has("last"))) rec = r;
                }
                if (route.def.has("require") && (rec == null || !holds(fill(route.def.get("require"), params).getAsJsonObject(), rec))) {
                    if (route.def.has("fail")) return failure(route.str("fail", "refused"));
                    rec = null;                  // without "fail": as if the server held no such record
                }
                if (rec == null && route.def.has("fail")) return failure(route.str("fail", "not found"));
                if (rec == null && route.def.has("strict")) return success(route, JsonNull.INSTANCE);
                if (rec == null) {               // a record the server does not hold: its starting fields and the asked keys
                    rec = new JsonObject();
                    merge(rec, route.def.getAsJsonObject("defaults"));
                    for (String k : keys) if (params.has(k)) rec.add(k, params.get(k).deepCopy());
                }
                rec = rec.deepCopy();
                parts(route, params, rec);
                set(route, rec);                 // worked out on the answer only, the record stays as it is
                return success(route, rec);
            }
            case "list": {
                JsonArray all = new JsonArray();
                String once = route.str("once", null);
                for (JsonObject r : records) {
                    if (once != null && r.has(once)) continue;          // answered before
                    if (matches(r, keys, params, false) && like(route, r, params) && asked(route, r, params)) {
                        all.add(r.deepCopy());
                        if (once != null) r.addProperty(once, true);
                    }
                }
                all = near(route, all, params);
                int size = intParam(params, route.str("sizeParam", "limit"), route.def.has("size") ? route.def.get("size").getAsInt() : 0);
                int page = intParam(params, route.str("pageParam", "page"), 1);
                JsonArray pageItems = all;
                if (size > 0) {
                    pageItems = new JsonArray();
                    int from = Math.max(0, (page - 1) * size);
                    for (int i = from; i < Math.min(all.size(), from + size); i++) pageItems.add(all.get(i));
                }
                if (route.def.has("group")) pageItems = group(route.def.getAsJsonObject("group"), pageItems);
                String wrap = route.str("wrap", null);
                if (wrap == null) return success(route, pageItems);
                JsonObject o = new JsonObject();
                o.add(wrap, pageItems);
                JsonObject fields = route.def.has("pageFields") ? route.def.getAsJsonObject("pageFields") : new JsonObject();
                if (fields.size() == 0) { fields.addProperty("total", "total"); fields.addProperty("page", "page"); }
                for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                    String kind = f.getValue().getAsString();
                    int pages = size > 0 ? Math.max(1, (all.size() + size - 1) / size) : 1;
                    o.addProperty(f.getKey(), kind.equals("total") ? all.size() : kind.equals("size") ? size : kind.equals("pages") ? pages : page);
                }
                return success(route, o);
            }
            case "delete": {
                final JsonObject req = params;
                records.removeIf(r -> matches(r, keys, req, true));
                return success(route, JsonNull.INSTANCE);
            }
            case "register": {
                JsonObject rec = find(records, keys, params, true);
                if (rec == null) return failure(route.str("fail", "not found"));
                merge(rec, params);
                rec.addProperty(route.str("tokenField", "token"), UUID.randomUUID().toString().replace("-", ""));
                rec.addProperty(route.str("timeField", "timestamps"), String.valueOf(System.currentTimeMillis() / 1000));
                return success(route, rec.deepCopy());
            }
            case "upload": {
                JsonObject rec = new JsonObject();
                merge(rec, route.def.getAsJsonObject("defaults"));
                merge(rec, params);
                String id = newId(records, idField);
                rec.addProperty(idField, id);
                JsonArray urls = new JsonArray();
                for (Upload u : uploads) {
                    String key = id + "/" + u.name;
                    files.put(key, u);
                    urls.add(url() + "files/" + key);
                }
                String urlField = route.str("urlField", "url");
                if (urls.size() == 1) rec.add(urlField, urls.get(0));
                else rec.add(urlField, urls);
                set(route, rec);
                records.add(rec);
                return success(route, rec.deepCopy());
            }
            default:
                return failure("unknown action " + action);
        }
    }

    /** "lookup": copies fields of another collection's record that the request names into the request. */
    private void lookup(Route route, JsonObject params) {
        if (!route.def.has("lookup")) return;
        for (JsonElement e : route.def.getAsJsonArray("lookup")) {
            JsonObject l = e.getAsJsonObject();
            for (JsonObject r : collection(l.get("collection").getAsString())) {
                boolean all = true;
                for (Map.Entry<String, JsonElement> m : l.getAsJsonObject("match").entrySet()) {
                    all &= text(r.get(m.getKey())).equals(text(at(params, m.getValue().getAsString())));
                }
                if (!all) continue;
                for (Map.Entry<String, JsonElement> c : l.getAsJsonObject("copy").entrySet()) {
                    if (r.has(c.getKey())) params.add(c.getValue().getAsString(), r.get(c.getKey()).deepCopy());
                }
                break;
            }
        }
    }

    /** A request value by name, or by a path into its lists and objects ("docs.0.fileId"). */
    private static JsonElement at(JsonObject params, String name) {
        JsonElement e = params;
        for (String part : (params.has(name) ? new String[] {name} : name.split("\\."))) {
            if (e != null && e.isJsonObject()) e = e.getAsJsonObject().get(part);
            else if (e != null && e.isJsonArray() && part.matches("\\d+") && Integer.parseInt(part) < e.getAsJsonArray().size()) e = e.getAsJsonArray().get(Integer.parseInt(part));
            else return null;
        }
        return e;
    }

    /**
     * "set": rules {"if": {field: value or [values]}, "to": {field: template}, "add": {list field: template}} applied
     * in order to a written record (and to the answer of a get).
     */
    private void set(Route route, JsonObject rec) {
        set(route.def, rec);
    }

    private void set(JsonObject def, JsonObject rec) {
        if (!def.has("set")) return;
        for (JsonElement e : def.getAsJsonArray("set")) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.has("if") && !holds(rule.getAsJsonObject("if"), rec)) continue;
            if (rule.has("to")) merge(rec, fill(rule.getAsJsonObject("to"), rec).getAsJsonObject());
            if (rule.has("add")) {      // appended to a list field (made when absent)
                for (Map.Entry<String, JsonElement> a : fill(rule.getAsJsonObject("add"), rec).getAsJsonObject().entrySet()) {
                    JsonElement cur = rec.get(a.getKey());
                    JsonArray list = cur != null && cur.isJsonArray() ? cur.getAsJsonArray() : new JsonArray();
                    list.add(a.getValue());
                    rec.add(a.getKey(), list);
                }
            }
        }
    }

    /** Conditions {"<field or a.b path>": condition}: all hold for the record (see is()). */
    private static boolean holds(JsonObject conditions, JsonObject rec) {
        for (Map.Entry<String, JsonElement> c : conditions.entrySet()) {
            if (!is(c.getValue(), at(rec, c.getKey()))) return false;
        }
        return true;
    }

    /**
     * A condition on one value: a value or [values] (same text); {"some": conditions} (an element of the list holds
     * them); {"olderThanHours": n} (a "yyyy-MM-dd HH:mm:ss" time more than n hours before now); {"contains": text or
     * [texts]} (the value's text, or an element's of a list, holds one of them); {"newerThan": version} (a version
     * "1.2.10" after the given one, compared number by number).
     */
    private static boolean is(JsonElement condition, JsonElement value) {
        if (condition.isJsonObject() && condition.getAsJsonObject().has("some")) {
            if (value == null || !value.isJsonArray()) return false;
            for (JsonElement item : value.getAsJsonArray()) {
                if (item.isJsonObject() && holds(condition.getAsJsonObject().getAsJsonObject("some"), item.getAsJsonObject())) return true;
            }
            return false;
        }
        if (condition.isJsonObject() && condition.getAsJsonObject().has("contains")) {
            JsonElement parts = condition.getAsJsonObject().get("contains");
            JsonArray texts = parts.isJsonArray() ? parts.getAsJsonArray() : new JsonArray();
            if (!parts.isJsonArray()) texts.add(parts);
            JsonArray values = value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (value != null && !value.isJsonArray()) values.add(value);
            for (JsonElement v : values) for (JsonElement t : texts) if (text(v).contains(text(t))) return true;
            return false;
        }
        if (condition.isJsonObject() && condition.getAsJsonObject().has("newerThan")) {
            return compareVersions(text(value), text(condition.getAsJsonObject().get("newerThan"))) > 0;
        }
        if (condition.isJsonObject() && condition.getAsJsonObject().has("olderThanHours")) {
            try {
                long at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(value)).getTime();
                return System.currentTimeMillis() - at > condition.getAsJsonObject().get("olderThanHours").getAsDouble() * 3600_000;
            } catch (java.text.ParseException e) {
                return false;   // no time: not older
            }
        }
        JsonArray allowed = condition.isJsonArray() ? condition.getAsJsonArray() : new JsonArray();
        if (!condition.isJsonArray()) allowed.add(condition);
        for (JsonElement a : allowed) if (text(a).equals(text(value))) return true;
        return false;
    }

    /** Versions compared number by number ("1.10" after "1.9"); a missing number counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^\\D+", "").split("\\D+"), y = b.replaceAll("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** "match" of a list: {"<record field>": "<param>"}: the request's value (when given) equals the record's field. */
    private static boolean asked(Route route, JsonObject r, JsonObject params) {
        if (!route.def.has("match")) return true;
        for (Map.Entry<String, JsonElement> m : route.def.getAsJsonObject("match").entrySet()) {
            String value = text(params.get(m.getValue().getAsString()));
            if (!value.isEmpty() && !text(r.get(m.getKey())).equals(value)) return false;
        }
        return true;
    }

    /** "like": {"<param>": "<field>" or ["<fields>"]}: the request's text (when given) is part of one of the fields. */
    private static boolean like(Route route, JsonObject r, JsonObject params) {
        if (!route.def.has("like")) return true;
        for (Map.Entry<String, JsonElement> l : route.def.getAsJsonObject("like").entrySet()) {
            String asked = text(params.get(l.getKey()));
            if (asked.isEmpty()) continue;
            JsonArray fields = l.getValue().isJsonArray() ? l.getValue().getAsJsonArray() : new JsonArray();
            if (!l.getValue().isJsonArray()) fields.add(l.getValue());
            boolean any = false;
            for (JsonElement f : fields) any |= text(r.get(f.getAsString())).contains(asked);
            if (!any) return false;
        }
        return true;
    }

    /**
     * "near": {"lat": name, "lng": name, "distance": field, "format": "%.1fkm"}: with the request's lat/lng (same
     * names as the records'), each record gets its great-circle distance in km, formatted, nearest first.
     */
    private static JsonArray near(Route route, JsonArray all, JsonObject params) {
        JsonObject near = route.def.getAsJsonObject("near");
        if (near == null) return all;
        String latName = near.get("lat").getAsString(), lngName = near.get("lng").getAsString();
        double lat, lng;
        try {
            lat = Double.parseDouble(text(params.get(latName)));
            lng = Double.parseDouble(text(params.get(lngName)));
        } catch (NumberFormatException e) {
            return all;   // no position asked: no distances
        }
        List<JsonObject> sorted = new ArrayList<>();
        Map<JsonObject, Double> km = new java.util.IdentityHashMap<>();
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            try {
                double rLat = Math.toRadians(Double.parseDouble(text(r.get(latName)))), aLat = Math.toRadians(lat);
                double dLat = rLat - aLat, dLng = Math.toRadians(Double.parseDouble(text(r.get(lngName))) - lng);
                double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(aLat) * Math.cos(rLat) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
                km.put(r, 2 * 6371.0 * Math.asin(Math.sqrt(h)));
                r.addProperty(near.get("distance").getAsString(), String.format(java.util.Locale.ROOT, near.get("format").getAsString(), km.get(r)));
            } catch (NumberFormatException ex) {
                km.put(r, Double.MAX_VALUE);   // a record without a position comes last
            }
            sorted.add(r);
        }
        sorted.sort((a, b) -> Double.compare(km.get(a), km.get(b)));
        JsonArray out = new JsonArray();
        for (JsonObject r : sorted) out.add(r);
        return out;
    }

    /** "group": {"by": field, "into": field}: the records gathered by the field's value, [{by: value, into: [...]}]. */
    private static JsonArray group(JsonObject group, JsonArray items) {
        String by = group.get("by").getAsString(), into = group.get("into").getAsString();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonElement value = e.getAsJsonObject().get(by);
            JsonObject g = groups.computeIfAbsent(text(value), k -> {
                JsonObject o = new JsonObject();
                o.add(by, value == null ? JsonNull.INSTANCE : value.deepCopy());
                o.add(into, new JsonArray());
                return o;
            });
            g.getAsJsonArray(into).add(e);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) out.add(g);
        return out;
    }

    /**
     * "mark": [{"path": "a.b", "key": field, "collection": c, "match": {"<record field>": "<param>"}, "list": field,
     * "set": {...}}]: in the answer, each object at path (through lists) whose key is in the list field of the
     * matching records of c gets the set fields; where the list holds objects, an object stands for its own key
     * field and the set templates are filled from it.
     */
    private void mark(Route route, JsonObject params, JsonElement data) {
        if (!route.def.has("mark") || data == null) return;
        for (JsonElement e : route.def.getAsJsonArray("mark")) {
            JsonObject m = e.getAsJsonObject();
            Map<String, JsonObject> ids = new java.util.HashMap<>();   // key -> the list's object (empty for a plain id)
            String key = m.get("key").getAsString();
            for (JsonObject r : collection(m.get("collection").getAsString())) {
                boolean all = true;
                for (Map.Entry<String, JsonElement> w : m.getAsJsonObject("match").entrySet()) {
                    String asked = text(params.get(w.getValue().getAsString()));
                    all &= !asked.isEmpty() && text(r.get(w.getKey())).equals(asked);
                }
                JsonElement list = r.get(m.get("list").getAsString());
                if (!all || list == null) continue;
                if (list.isJsonArray()) {
                    for (JsonElement id : list.getAsJsonArray()) {
                        if (id.isJsonObject()) ids.put(text(id.getAsJsonObject().get(key)), id.getAsJsonObject());
                        else ids.put(text(id), new JsonObject());
                    }
                } else for (String id : text(list).split(",")) ids.put(id.trim(), new JsonObject());
            }
            String path = m.has("path") ? m.get("path").getAsString() : "";
            walk(data, path.isEmpty() ? new String[0] : path.split("\\."), 0, o -> {
                JsonObject from = ids.get(text(o.get(key)));
                if (from != null) merge(o, fill(m.get("set"), from).getAsJsonObject());
            });
        }
    }

    private static void walk(JsonElement e, String[] path, int i, java.util.function.Consumer<JsonObject> f) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) walk(item, path, i, f);
        } else if (e.isJsonObject()) {
            if (i == path.length) f.accept(e.getAsJsonObject());
            else walk(e.getAsJsonObject().get(path[i]), path, i + 1, f);
        }
    }

    /**
     * "parts" of a get: answer fields assembled from other collections' records that the request names:
     * {"<answer field or a.b path>": {"collection": c, "match": {"<record field>": "<param>"}, "if": {...},
     * "set": [...], "to": template, "list": true}}: the first matching record (with "list", all of them, as an
     * array), each with the part's set rules applied and filled into "to" (else as it is); none: field left out.
     */
    private void parts(Route route, JsonObject params, JsonObject answer) {
        if (!route.def.has("parts")) return;
        for (Map.Entry<String, JsonElement> e : route.def.getAsJsonObject("parts").entrySet()) {
            JsonObject part = e.getValue().getAsJsonObject();
            JsonArray found = new JsonArray();
            for (JsonObject r : collection(part.get("collection").getAsString())) {
                boolean all = !part.has("if") || holds(part.getAsJsonObject("if"), r);
                for (Map.Entry<String, JsonElement> m : part.getAsJsonObject("match").entrySet()) {
                    all &= text(r.get(m.getKey())).equals(text(params.get(m.getValue().getAsString())));
                }
                if (!all) continue;
                JsonObject copy = r.deepCopy();
                set(part, copy);
                found.add(part.has("to") ? fill(part.get("to"), copy) : copy);
            }
            if (part.has("list")) put(answer, e.getKey(), found);
            else if (found.size() > 0) put(answer, e.getKey(), found.get(0));
        }
    }

    /** Puts a value at a path "a.b" of a record, making the objects on the way. */
    private static void put(JsonObject rec, String path, JsonElement value) {
        String[] names = path.split("\\.");
        JsonObject o = rec;
        for (int i = 0; i < names.length - 1; i++) {
            if (!o.has(names[i]) || !o.get(names[i]).isJsonObject()) o.add(names[i], new JsonObject());
            o = o.getAsJsonObject(names[i]);
        }
        o.add(names[names.length - 1], value);
    }

    /**
     * A template: "{name}" alone is the record's value of name; inside a text, its text; "{@url}" is this server's
     * URL, "{@now}" its time (seconds), "{@time}" its time as "yyyy-MM-dd HH:mm:ss"; "{@years:a.b}" the whole years
     * from the yyyyMMdd date at a.b to today; "{@sum:a.b}" the sum of the
     * numbers among the values of the object or list at a.b; "{a.b|sep}" the texts of the list at a.b joined by sep.
     */
    private JsonElement fill(JsonElement t, JsonObject rec) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), fill(e.getValue(), rec));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(fill(e, rec));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t.deepCopy();
        String s = t.getAsString();
        Matcher whole = Pattern.compile("\\{([^{}]+)\\}").matcher(s);
        if (whole.matches()) {
            JsonElement v = value(whole.group(1), rec);
            return v == null ? new JsonPrimitive("") : v.deepCopy();
        }
        Matcher m = Pattern.compile("\\{([^{}]+)\\}").matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String v = text(value(m.group(1), rec));
            m.appendReplacement(out, Matcher.quoteReplacement(v));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** The value a template names (see fill). */
    private JsonElement value(String name, JsonObject rec) {
        if (name.equals("@url")) return new JsonPrimitive(url());
        if (name.equals("@now")) return new JsonPrimitive(System.currentTimeMillis() / 1000);
        if (name.equals("@time")) return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        if (name.startsWith("@years:")) {   // whole years from the yyyyMMdd date at a.b to today
            String date = text(at(rec, name.substring("@years:".length())));
            if (!date.matches("\\d{8}")) return null;
            return new JsonPrimitive(String.valueOf(java.time.Period.between(java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.BASIC_ISO_DATE), java.time.LocalDate.now()).getYears()));
        }
        if (name.startsWith("@sum:")) {
            JsonElement of = at(rec, name.substring("@sum:".length()));
            List<JsonElement> items = new ArrayList<>();
            if (of != null && of.isJsonArray()) for (JsonElement e : of.getAsJsonArray()) items.add(e);
            if (of != null && of.isJsonObject()) for (Map.Entry<String, JsonElement> e : of.getAsJsonObject().entrySet()) items.add(e.getValue());
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (JsonElement e : items) {
                try {
                    if (e.isJsonPrimitive()) sum = sum.add(new java.math.BigDecimal(e.getAsString().trim()));
                } catch (NumberFormatException notANumber) {
                    // an empty or text value adds nothing
                }
            }
            sum = sum.stripTrailingZeros();
            return new JsonPrimitive(sum.scale() <= 0 ? (Number) sum.toBigInteger() : sum);
        }
        int bar = name.indexOf('|');
        if (bar > 0) {
            JsonElement list = at(rec, name.substring(0, bar));
            if (list == null || !list.isJsonArray()) return list;
            List<String> texts = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) texts.add(text(e));
            return new JsonPrimitive(String.join(name.substring(bar + 1), texts));
        }
        return at(rec, name);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intParam(JsonObject params, String name, int def) {
        try {
            return params.has(name) ? Integer.parseInt(params.get(name).getAsString()) : def;
        } catch (Exception e) {
            return def;
        }
    }

    private String newId(List<JsonObject> records, String idField) {
        long max = nextId;
        for (JsonObject r : records) {
            try {
                if (r.has(idField)) max = Math.max(max, Long.parseLong(r.get(idField).getAsString()));
            } catch (Exception ignored) {
                // ids that are not numbers do not take part in numbering
            }
        }
        nextId = max + 1;
        while (used(idField, String.valueOf(nextId))) nextId++;  // a new record names no record of another collection
        return String.valueOf(nextId);
    }

    private boolean used(String idField, String id) {
        for (List<JsonObject> c : store.values()) for (JsonObject r : c) if (id.equals(text(r.get(idField)))) return true;
        return false;
    }

    /** A read with keys must carry at least one of them to pick a record. */
    private static boolean asks(List<String> keys, JsonObject params) {
        if (keys.isEmpty()) return true;
        for (String k : keys) {
            JsonElement p = params.get(k);
            if (p != null && !p.isJsonNull() && !(p.isJsonPrimitive() && p.getAsString().isEmpty())) return true;
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> records, List<String> keys, JsonObject params, boolean allKeys) {
        for (JsonObject r : records) {
            if (matches(r, keys, params, allKeys)) return r;
        }
        return null;
    }

    /**
     * A record matches when every key the request carries has the same text in the record. With allKeys, a key
     * the request lacks makes it no match (save/delete/register must say which record).
     */
    private static boolean matches(JsonObject r, List<String> keys, JsonObject params, boolean allKeys) {
        if (allKeys && keys.isEmpty()) return false;
        for (String k : keys) {
            JsonElement p = params.get(k);
            if (p == null || p.isJsonNull() || (p.isJsonPrimitive() && p.getAsString().isEmpty())) {
                if (allKeys) return false;
                continue;
            }
            JsonElement v = r.get(k);
            if (v == null || v.isJsonNull()) return false;
            String a = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            String b = p.isJsonPrimitive() ? p.getAsString() : p.toString();
            if (!a.equals(b)) return false;
        }
        return true;
    }

    private static void merge(JsonObject into, JsonObject from) {
        if (from == null) return;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    /** Like merge, but an object merges into the object the record holds there, field by field. */
    private static void mergeDeep(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement cur = into.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) mergeDeep(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private JsonObject success(Route route, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", route.str("message", "success"));
        o.add("data", data);
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Upload u = files.get(URLDecoder.decode(key, "UTF-8"));
        try {
            if (u == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", u.contentType == null ? "application/octet-stream" : u.contentType);
            ex.sendResponseHeaders(200, u.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(u.bytes);
            }
        } finally {
            ex.close();
        }
    }

    // --- request parsing ---------------------------------------------------------------------------------------

    private static void parseQuery(String raw, JsonObject params) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            addParam(params, k, new JsonPrimitive(v));
        }
    }

    /** "name[]" keys collect into an array under "name"; other repeated keys keep the last value. */
    private static void addParam(JsonObject params, String k, JsonElement v) {
        if (k.endsWith("[]")) {
            String name = k.substring(0, k.length() - 2);
            JsonElement cur = params.get(name);
            JsonArray arr = cur != null && cur.isJsonArray() ? cur.getAsJsonArray() : new JsonArray();
            arr.add(v);
            params.add(name, arr);
        } else {
            params.add(k, v);
        }
    }

    private static void parseBody(String contentType, byte[] body, JsonObject params, List<Upload> uploads)
            throws IOException {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, body, params, uploads);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.contains("x-www-form-urlencoded")) {
            parseQuery(text, params);
            return;
        }
        if (text.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
                return;
            } catch (Exception ignored) {
                // not JSON after all: read it as a form below
            }
        }
        if (text.contains("=")) parseQuery(text, params);
        else if (!text.isEmpty()) params.addProperty("body", text);
    }

    private static void parseMultipart(String contentType, byte[] body, JsonObject params, List<Upload> uploads) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return;
        String boundary = "--" + bm.group(1);
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            if (part.startsWith("--") || part.trim().isEmpty()) continue;
            if (part.startsWith("\r\n")) part = part.substring(2);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String name = nm.find() ? nm.group(1) : "file";
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fm.find()) {
                String fileName = fm.group(1).isEmpty() ? name : fm.group(1);
                uploads.add(new Upload(fileName, tm.find() ? tm.group(1).trim() : null, bytes));
                params.addProperty(name, fileName);
            } else {
                addParam(params, name, new JsonPrimitive(new String(bytes, StandardCharsets.UTF_8)));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String trimSlash(String s) {
        while (s.startsWith("/")) s = s.substring(1);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }
}
