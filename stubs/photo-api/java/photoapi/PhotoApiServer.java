/*
 * Stands in for the photo REST API (api.unsplash.com) and its image host, which can't be reached here.
 * It answers only the calls the app makes (apis/ApiRequests.kt and FullImageFragment's download), in the JSON
 * shapes the app's pojoclasses read, from the photos, collections and users in catalogue.json and the image files in
 * images/. Every URL it hands out points back at this server, so the app never leaves it once its base URL is set.
 */
package photoapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.stream.Collectors;

public class PhotoApiServer {

    private static final String[] EXIF_FIELDS = {"make", "model", "exposure_time", "aperture", "focal_length", "iso"};

    // The real service sends its null fields, and the app's Kotlin classes expect them present.
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final String accessKey;
    private final Path imagesDir;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> photos = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();
    private HttpServer server;
    private String base;

    public PhotoApiServer(String accessKey) {
        this.accessKey = accessKey;
        Path dir = Paths.get(System.getProperty("photoapi.dir", "stubs/photo-api"));
        imagesDir = dir.resolve("images");
        JsonObject catalogue;
        try (Reader reader = Files.newBufferedReader(dir.resolve("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = gson.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : catalogue.getAsJsonArray("users")) users.put(str(e, "username"), e.getAsJsonObject());
        for (JsonElement e : catalogue.getAsJsonArray("photos")) photos.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : catalogue.getAsJsonArray("collections")) collections.put(str(e, "id"), e.getAsJsonObject());
        // The service lists hundreds of collections and the app opens that list at a random page up
        // to 70, so after the catalogue's own collections the listing goes on to 70 pages with
        // selections of seven catalogue photos each, made in turn from the photos and users.
        List<String> photoIds = new ArrayList<>(photos.keySet());
        List<String> userNames = new ArrayList<>(users.keySet());
        for (int n = 1; collections.size() < 700; n++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 2000 + n);
            c.addProperty("title", "Selection " + n);
            c.addProperty("description", "Seven photos from the catalogue.");
            c.addProperty("published_at", "2024-09-01T09:30:00-04:00");
            c.addProperty("updated_at", "2024-09-01T09:30:00-04:00");
            c.addProperty("private", false);
            c.addProperty("share_key", Integer.toHexString(n * 7919));
            c.addProperty("user", userNames.get(n % userNames.size()));
            c.add("tags", new JsonArray());
            JsonArray ids = new JsonArray();
            for (int i = 0; i < 7; i++) ids.add(photoIds.get((n * 3 + i) % photoIds.size()));
            c.add("photos", ids);
            collections.put(str(c, "id"), c);
        }
    }

    /** Binds 127.0.0.1 (port 0 takes a free one) and returns the base URL, e.g. http://127.0.0.1:8080/. */
    public String start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        // System properties, since Maven's exec.args would also reach the build's own exec step.
        int port = Integer.getInteger("photoapi.port", 8080);
        String key = System.getProperty("photoapi.key", "demo-key");
        String url = new PhotoApiServer(key).start(port);
        System.out.println("Photo API stand-in serving at " + url + " with access key " + key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] seg = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            try {
                if (!"GET".equals(exchange.getRequestMethod())) throw new NoSuchElementException("Not found");
                // Image files come without a key, like the real image host and its download links.
                if (seg.length == 2 && seg[0].equals("images")) {
                    sendFile(exchange, seg[1]);
                } else if (seg.length == 3 && seg[0].equals("photos") && seg[2].equals("file")) {
                    sendFile(exchange, find(photos, seg[1], "Photo").get("id").getAsString() + ".jpg");
                } else if (!accessKey.equals(query.get("client_id"))) {
                    send(exchange, 401, errors("OAuth error: The access token is invalid"));
                } else {
                    send(exchange, 200, route(seg, query));
                }
            } catch (NoSuchElementException e) {
                send(exchange, 404, errors(e.getMessage()));
            }
        }
    }

    private JsonElement route(String[] seg, Map<String, String> query) {
        String path = String.join("/", seg);
        if (path.equals("photos")) {
            // The list is always sorted newest first; the real service also honours an order_by
            // parameter, which is ignored here.
            List<JsonObject> newest = new ArrayList<>(photos.values());
            newest.sort(Comparator.comparing((JsonObject p) -> OffsetDateTime.parse(str(p, "created_at")).toInstant()).reversed());
            return toArray(page(newest, query), this::photo);
        } else if (path.equals("photos/random")) {
            return random(query);
        } else if (path.equals("collections")) {
            return toArray(page(new ArrayList<>(collections.values()), query), this::collection);
        } else if (path.equals("search/photos")) {
            // Matching is a plain case-insensitive substring test over the description and tags,
            // with none of the relevance ranking of the real search. An empty query matches every
            // item.
            return search(photos.values(), query, p -> text(p, "description"), this::photo);
        } else if (path.equals("search/collections")) {
            return search(collections.values(), query, c -> text(c, "title") + "\n" + text(c, "description"), this::collection);
        } else if (seg.length == 2 && seg[0].equals("photos")) {
            return detail(find(photos, seg[1], "Photo"));
        } else if (seg.length == 3 && seg[0].equals("photos") && seg[2].equals("download")) {
            // The download-tracking call answers with the link the file itself is fetched from.
            JsonObject answer = new JsonObject();
            answer.addProperty("url", base + "photos/" + str(find(photos, seg[1], "Photo"), "id") + "/file");
            return answer;
        } else if (seg.length == 3 && seg[0].equals("collections") && seg[2].equals("photos")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : find(collections, seg[1], "Collection").getAsJsonArray("photos")) list.add(photos.get(id.getAsString()));
            return toArray(page(list, query), this::photo);
        } else if (seg.length == 2 && seg[0].equals("users")) {
            return user(find(users, seg[1], "User"));
        }
        throw new NoSuchElementException("Not found");
    }

    private JsonElement random(Map<String, String> query) {
        String orientation = query.getOrDefault("orientation", "");
        List<JsonObject> pool = photos.values().stream().filter(p -> {
            int w = p.get("width").getAsInt(), h = p.get("height").getAsInt();
            return orientation.equals("portrait") ? h > w : orientation.equals("landscape") ? w > h
                    : !orientation.equals("squarish") || w == h;
        }).collect(Collectors.toList());
        if (pool.isEmpty()) throw new NoSuchElementException("Couldn't find Photo");
        if (!query.containsKey("count")) return photo(pool.get(random.nextInt(pool.size())));
        // Distinct photos first; only a count larger than the pool repeats some, as the real service does.
        List<JsonObject> shuffled = new ArrayList<>(pool);
        Collections.shuffle(shuffled, random);
        JsonArray result = new JsonArray();
        // Any count is served here, whereas the real service limits count to 30.
        int count = Integer.parseInt(query.get("count"));
        for (int i = 0; i < count; i++) {
            result.add(photo(i < shuffled.size() ? shuffled.get(i) : pool.get(random.nextInt(pool.size()))));
        }
        return result;
    }

    private JsonObject search(Iterable<JsonObject> items, Map<String, String> query,
                              java.util.function.Function<JsonObject, String> words,
                              java.util.function.Function<JsonObject, JsonObject> shape) {
        String term = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            StringBuilder all = new StringBuilder(words.apply(item));
            for (JsonElement tag : item.getAsJsonArray("tags")) all.append('\n').append(tag.getAsString());
            if (all.toString().toLowerCase(Locale.ROOT).contains(term)) found.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.addProperty("total_pages", (found.size() + perPage(query) - 1) / perPage(query));
        answer.add("results", toArray(page(found, query), shape));
        return answer;
    }

    /** The short photo object of every list; detail() adds what only GET /photos/{id} carries. */
    private JsonObject photo(JsonObject p) {
        String id = str(p, "id");
        String image = base + "images/" + id + ".jpg";
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "created_at", "width", "height", "color", "likes", "description"}) o.add(key, p.get(key));
        o.add("updated_at", p.get("created_at"));
        o.addProperty("liked_by_user", false);
        o.add("current_user_collections", new JsonArray());
        // The w and q parameters never reach sendFile, because handle routes on the path alone.
        // Every size variant therefore gets the same full file, unlike the real image host, which
        // resizes.
        o.add("urls", object("raw", image, "full", image + "?q=85", "regular", image + "?w=1080",
                "small", image + "?w=400", "thumb", image + "?w=200"));
        o.add("links", object("self", base + "photos/" + id, "html", base + "photos/" + id,
                "download", base + "photos/" + id + "/file", "download_location", base + "photos/" + id + "/download"));
        o.add("user", user(users.get(str(p, "user"))));
        return o;
    }

    private JsonObject detail(JsonObject p) {
        JsonObject o = photo(p);
        o.add("downloads", p.get("downloads"));
        // Photos without camera data or place still get the objects, with every field null, as the real service sends them.
        JsonObject exifIn = p.has("exif") ? p.getAsJsonObject("exif") : new JsonObject();
        JsonObject exif = new JsonObject();
        for (String key : EXIF_FIELDS) exif.add(key, exifIn.get(key));
        o.add("exif", exif);
        JsonObject place = p.has("location") ? p.getAsJsonObject("location") : new JsonObject();
        JsonObject location = new JsonObject();
        location.add("title", place.get("name"));
        for (String key : new String[]{"name", "city", "country"}) location.add(key, place.get(key));
        JsonObject position = new JsonObject();
        position.add("latitude", place.get("latitude"));
        position.add("longitude", place.get("longitude"));
        location.add("position", position);
        o.add("location", location);
        JsonArray tags = new JsonArray();
        for (JsonElement tag : p.getAsJsonArray("tags")) tags.add(object("type", "search", "title", tag.getAsString()));
        o.add("tags", tags);
        return o;
    }

    private JsonObject collection(JsonObject c) {
        String id = str(c, "id");
        JsonArray ids = c.getAsJsonArray("photos");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "description", "published_at", "updated_at"}) o.add(key, c.get(key));
        o.addProperty("total_photos", ids.size());
        o.add("private", c.get("private"));
        o.add("share_key", c.get("share_key"));
        o.add("cover_photo", ids.size() == 0 ? null : photo(photos.get(ids.get(0).getAsString())));
        o.add("user", user(users.get(str(c, "user"))));
        o.add("links", object("self", base + "collections/" + id, "html", base + "collections/" + id,
                "photos", base + "collections/" + id + "/photos", "related", base + "collections/" + id + "/related"));
        return o;
    }

    private JsonObject user(JsonObject u) {
        String name = str(u, "username");
        String picture = base + "images/profile-" + name + ".jpg";
        String self = base + "users/" + name;
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "username", "name"}) o.add(key, u.get(key));
        o.addProperty("total_photos", photos.values().stream().filter(p -> str(p, "user").equals(name)).count());
        o.add("profile_image", object("small", picture + "?w=32", "medium", picture + "?w=64", "large", picture + "?w=128"));
        o.add("links", object("self", self, "html", base + "@" + name, "photos", self + "/photos",
                "likes", self + "/likes", "portfolio", self + "/portfolio"));
        return o;
    }

    /** One page of items; page and per_page default to 1 and 10 like the real service, and a page past the end is empty. */
    private static List<JsonObject> page(List<JsonObject> items, Map<String, String> query) {
        int size = perPage(query);
        int from = (Math.max(1, Integer.parseInt(query.getOrDefault("page", "1"))) - 1) * size;
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static int perPage(Map<String, String> query) {
        // There is no upper bound on per_page here, whereas the real service caps it at 30.
        return Math.max(1, Integer.parseInt(query.getOrDefault("per_page", "10")));
    }

    private static JsonArray toArray(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(shape.apply(item));
        return array;
    }

    private static JsonObject find(Map<String, JsonObject> map, String id, String kind) {
        JsonObject found = map.get(id);
        if (found == null) throw new NoSuchElementException("Couldn't find " + kind);
        return found;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject object(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonObject errors(String message) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        o.add("errors", list);
        return o;
    }

    private static String str(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = imagesDir.resolve(name);
        if (!name.matches("[\\w.-]+") || !Files.isRegularFile(file)) throw new NoSuchElementException("Couldn't find Photo");
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
