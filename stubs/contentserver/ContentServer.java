// Stands in for the app's content server (<domain>api/*.php form posts answered in JSON, and the
// image, audio and page host), answering from the seed data in seed.json and the files in files/.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Usage: {@code ContentServer server = new ContentServer(new File("stubs/contentserver"));
 * String baseUrl = server.start(); ... server.stop();} The base URL ("http://127.0.0.1:port/") is
 * both the domain and the image domain. State (users, favourites, counters, reviews, purchases)
 * lives in memory for the life of the object.
 */
public class ContentServer {

    private final File filesDir;
    private final JsonObject seed;
    private final JsonObject settings;
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> ringtones = new ArrayList<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    /** Counter name ("like", "download", "view", "ringtone_d", "file") → post id or file name → count. */
    private final Map<String, Map<String, Integer>> counters = new HashMap<>();
    private final Map<String, String> reviews = new HashMap<>();
    private final Map<String, String> purchases = new HashMap<>();
    /** Endpoint ("post_list_new1.php" ...) → requests answered. */
    private final Map<String, Integer> requests = new HashMap<>();
    private HttpServer server;

    public ContentServer(File dataDir) throws IOException {
        filesDir = new File(dataDir, "files");
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, JsonObject.class);
        }
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            posts.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("ringtones")) {
            ringtones.add(e.getAsJsonObject());
        }
    }

    /** Binds 127.0.0.1 on a free port and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Changes a setting that splash.php hands out (a test's server configuration). */
    public synchronized void setSetting(String key, String value) {
        settings.addProperty(key, value);
    }

    /**
     * How much add_all.php has added to a counter ("like", "download", "view", "ringtone_d") of a
     * post; count("file", name) is how often a file was served, count("path", "/folder/name") how
     * often it was asked for under that folder.
     */
    public synchronized int count(String counter, String postId) {
        return counters.getOrDefault(counter, new HashMap<>()).getOrDefault(postId, 0);
    }

    /** How many requests an endpoint ("post_list_new1.php" ...) has answered. */
    public synchronized int requests(String endpoint) {
        return requests.getOrDefault(endpoint, 0);
    }

    /** The purchase id add_in_app_purchase.php recorded for a user, or null. */
    public synchronized String purchase(String user) {
        return purchases.get(user);
    }

    /** The review text review.php recorded for a user, or null. */
    public synchronized String review(String user) {
        return reviews.get(user);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ContentServer(new File(args.length > 0 ? args[0] : "stubs/contentserver")).start());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                requests.merge(path.substring("/api/".length()), 1, Integer::sum);
                JsonObject reply = answer(path.substring("/api/".length()), form);
                send(exchange, reply == null ? 404 : 200, "application/json",
                        (reply == null ? status(0, "Unknown endpoint " + path) : reply).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                counters.computeIfAbsent("path", k -> new HashMap<>()).merge(path, 1, Integer::sum);
                serveFile(exchange, path.substring(path.lastIndexOf('/') + 1));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String name, Map<String, String> form) {
        String user = form.getOrDefault("user_id", "");
        switch (name) {
            case "splash.php":
            case "splashintro.php":
                return splash(form);
            case "category_list.php":
                return categoryList();
            case "post_list_new1.php":
                return withPromo(postPage(form, p -> is(p, "type", form.getOrDefault("type", "1")), false), form);
            case "trending_new.php":
                return postPage(form, p -> is(p, "type", form.getOrDefault("type", "1")), true);
            case "live_wallpaper_list_new.php":
                return postPage(form, p -> is(p, "type", "2"), false);
            case "live_clock_list_new.php":
                return postPage(form, p -> is(p, "type", "3"), false);
            case "pro_post_list_.php":
                return postPage(form, p -> is(p, "pro", "1") && is(p, "type", form.getOrDefault("type", "1")), false);
            case "similar.php":
                return similar(form);
            case "ringtonelist.php":
                return ringtonePage(form);
            case "search.php":
                return search(form);
            case "favourite.php":
                return favourites(user, form);
            case "double_w.php":
                return doubles(form);
            case "add_all.php":
                return addAll(user, form);
            case "review.php":
                if (user.isEmpty() || form.getOrDefault("review", "").isEmpty())
                    return status(0, "user_id and review are required");
                reviews.put(user, form.get("review"));
                return status(1, "Review saved");
            case "add_in_app_purchase.php":
                if (user.isEmpty() || form.getOrDefault("in_app_purchase_id", "").isEmpty())
                    return status(0, "user_id and in_app_purchase_id are required");
                purchases.put(user, form.get("in_app_purchase_id"));
                return status(1, "Purchase saved");
            case "in_app_no.php":
                // the app reports that the store has no purchase for this user
                return purchases.remove(user) != null ? status(1, "Purchase removed") : status(0, "No purchase recorded");
            default:
                return null;
        }
    }

    private JsonObject splash(Map<String, String> form) {
        String device = form.getOrDefault("device_id", "");
        if (!device.isEmpty()) {
            Map<String, String> info = users.computeIfAbsent(device, k -> new HashMap<>());
            for (String key : Arrays.asList("model_number", "os_version", "app_version", "fcm_id")) {
                if (form.containsKey(key))
                    info.put(key, form.get(key));
            }
        }
        JsonObject reply = status(1, device.isEmpty() ? "Settings" : "User registered");
        reply.add("data", settings.deepCopy());
        return reply;
    }

    private JsonObject categoryList() {
        JsonArray all = seed.getAsJsonArray("categories");
        // trending: categories ordered by the likes of their posts
        List<JsonElement> trending = new ArrayList<>();
        all.forEach(trending::add);
        trending.sort(Comparator.comparingInt((JsonElement c) -> -categoryLikes(str(c.getAsJsonObject(), "name"))));
        JsonArray trendingArray = new JsonArray();
        trending.forEach(trendingArray::add);
        JsonObject data = new JsonObject();
        data.add("category", all.deepCopy());
        data.add("daily_category", all.deepCopy());
        data.add("trending_category", trendingArray);
        JsonArray appSettings = new JsonArray();
        appSettings.add(settings.deepCopy());
        data.add("app_settings", appSettings);
        JsonObject reply = status(1, "Categories");
        reply.add("data", data);
        return reply;
    }

    private int categoryLikes(String category) {
        int likes = 0;
        for (JsonObject p : posts) {
            if (is(p, "category", category))
                likes += number(p, "like") + count("like", str(p, "post_id"));
        }
        return likes;
    }

    /** One page of posts that pass the filter, in the category asked for and not in used_ids. */
    private JsonObject postPage(Map<String, String> form, Predicate<JsonObject> filter, boolean byPopularity) {
        String category = form.getOrDefault("category", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : posts) {
            if (filter.test(p) && (category.isEmpty() || is(p, "category", category)))
                found.add(p);
        }
        if (byPopularity)
            found.sort(Comparator.comparingInt(p -> -(number(p, "like") + count("like", str(p, "post_id"))
                    + number(p, "download") + count("download", str(p, "post_id")))));
        return page(found, form, "post", p -> withState(p, form.getOrDefault("user_id", "")));
    }

    /**
     * With p_link and p_image set, the first page of the home list (no category) opens with the
     * promo tile ("-111", p_image as its picture) in place of its last post, which the next page
     * then brings, as that page leaves out the ids already shown.
     */
    private JsonObject withPromo(JsonObject reply, Map<String, String> form) {
        String image = str(settings, "p_image");
        if (str(settings, "p_link").isEmpty() || image.isEmpty() || !form.getOrDefault("category", "").isEmpty()
                || !form.getOrDefault("used_ids", "").isEmpty() || !"1".equals(form.getOrDefault("page", "1").trim()))
            return reply;
        JsonObject promo = new JsonObject();
        promo.addProperty("post_id", "-111");
        promo.addProperty("img", image);
        promo.addProperty("webp", image);
        JsonArray list = new JsonArray();
        list.add(promo);
        JsonArray posts = reply.has("post") ? reply.getAsJsonArray("post") : new JsonArray();
        for (int i = 0; i < posts.size() && list.size() < Math.max(1, number(settings, "post_count")); i++) {
            list.add(posts.get(i));
        }
        JsonObject withTile = status(1, "Success");
        withTile.add("post", list);
        return withTile;
    }

    private JsonObject similar(Map<String, String> form) {
        if ("3".equals(form.get("type")))
            return ringtonePage(form);
        String postId = form.getOrDefault("post_id", "");
        String category = form.getOrDefault("category", "");
        String type = form.getOrDefault("type", "1");
        // posts like the opened one: its type, and its category unless the app names one
        for (JsonObject p : posts) {
            if (is(p, "post_id", postId)) {
                type = str(p, "type");
                if (category.isEmpty())
                    category = str(p, "category");
            }
        }
        final String sameType = type;
        final String sameCategory = category;
        return postPage(form, p -> is(p, "type", sameType) && !is(p, "post_id", postId)
                && (sameCategory.isEmpty() || is(p, "category", sameCategory)), false);
    }

    private JsonObject ringtonePage(Map<String, String> form) {
        String category = form.getOrDefault("category", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : ringtones) {
            if (category.isEmpty() || is(r, "category", category))
                found.add(r);
        }
        String user = form.getOrDefault("user_id", "");
        JsonObject reply = page(found, form, "post", r -> {
            JsonObject copy = r.deepCopy();
            copy.addProperty("is_fav", favouritesOf(user).contains(str(r, "post_id")) ? "1" : "0");
            return copy;
        });
        reply.add("category", seed.getAsJsonArray("ringtone_categories").deepCopy());
        return reply;
    }

    private JsonObject search(Map<String, String> form) {
        String text = form.getOrDefault("search", "").trim().toLowerCase();
        if (text.isEmpty())
            return status(0, "Nothing to search for");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : posts) {
            if (str(p, "name").toLowerCase().contains(text) || str(p, "category").toLowerCase().contains(text))
                found.add(p);
        }
        return page(found, form, "post", p -> withState(p, form.getOrDefault("user_id", "")));
    }

    private JsonObject favourites(String user, Map<String, String> form) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : favouritesOf(user)) {
            for (JsonObject p : posts) {
                if (is(p, "post_id", id))
                    found.add(p);
            }
        }
        if (found.isEmpty()) {
            // No favourites yet is an empty list, not an error.
            JsonObject reply = status(1, "Success");
            reply.add("liked_post", new JsonArray());
            return reply;
        }
        return page(found, form, "liked_post", p -> withState(p, form.getOrDefault("user_id", "")));
    }

    private JsonObject doubles(Map<String, String> form) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement d : seed.getAsJsonArray("doubles")) {
            found.add(d.getAsJsonObject());
        }
        // the pair's files as URLs on this host: d1/d2 the previews, id1/id2 the files to download
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return page(found, form, "post", d -> {
            JsonObject copy = d.deepCopy();
            for (String key : Arrays.asList("d1", "d2", "id1", "id2"))
                copy.addProperty(key, host + (key.startsWith("d") ? "thumb/" : "double/") + str(d, key));
            return copy;
        });
    }

    /** Records the counters the app syncs; "like" and "unlike" also keep the user's favourites. */
    private JsonObject addAll(String user, Map<String, String> form) {
        if (user.isEmpty())
            return status(0, "user_id is required");
        Set<String> favs = favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
        for (Map.Entry<String, String> field : form.entrySet()) {
            String key = field.getKey();
            if (key.equals("user_id"))
                continue;
            boolean unlike = key.endsWith("unlike");
            // live_w_like and live_c_like count as likes too, and so on for the other counters
            String counter = unlike ? "like" : key.replaceFirst("^live_[wc]_", "");
            for (String id : ids(field.getValue())) {
                counters.computeIfAbsent(counter, k -> new HashMap<>()).merge(id, unlike ? -1 : 1, Integer::sum);
                if (counter.equals("like")) {
                    if (unlike)
                        favs.remove(id);
                    else
                        favs.add(id);
                }
            }
        }
        return status(1, "Data saved");
    }

    /** Page "page" of post_count items; with used_ids the items already shown are left out instead. */
    private JsonObject page(List<JsonObject> found, Map<String, String> form, String listKey,
                            Function<JsonObject, JsonObject> copy) {
        Set<String> used = ids(form.getOrDefault("used_ids", ""));
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject item : found) {
            if (!used.contains(str(item, "post_id")))
                rest.add(item);
        }
        int size = Math.max(1, number(settings, "post_count"));
        int pageNo;
        try {
            pageNo = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException e) {
            return status(0, "Bad page");
        }
        int from = used.isEmpty() ? (pageNo - 1) * size : 0;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rest.size(), from + size); i++) {
            list.add(copy.apply(rest.get(i)));
        }
        // Only an empty first page is an error; a page past the end is an empty success.
        boolean none = list.size() == 0 && pageNo == 1 && used.isEmpty();
        JsonObject reply = status(none ? 0 : 1, none ? "No data found" : "Success");
        reply.add(listKey, list);
        return reply;
    }

    /** A copy of the post with the counts recorded so far and the user's favourite flag. */
    private JsonObject withState(JsonObject post, String user) {
        JsonObject copy = post.deepCopy();
        String id = str(post, "post_id");
        copy.addProperty("is_fav", favouritesOf(user).contains(id) ? "1" : "0");
        copy.addProperty("like", String.valueOf(number(post, "like") + count("like", id)));
        copy.addProperty("download", String.valueOf(number(post, "download") + count("download", id)));
        return copy;
    }

    private Set<String> favouritesOf(String user) {
        return favourites.getOrDefault(user, new LinkedHashSet<>());
    }

    /** Ids from "'5','9'" (used_ids) or "5_9" (the app's counters). */
    private static Set<String> ids(String value) {
        Set<String> ids = new HashSet<>();
        for (String id : value.split("[_,'\"\\s]+")) {
            if (!id.isEmpty())
                ids.add(id);
        }
        return ids;
    }

    private static boolean is(JsonObject o, String key, String value) {
        return str(o, key).equalsIgnoreCase(value);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int number(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty())
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Files are found by name whatever folder the app asks under (small/, thumb/, ringtone/ ...). */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        counters.computeIfAbsent("file", k -> new HashMap<>()).merge(name, 1, Integer::sum);
        JsonObject aliases = seed.getAsJsonObject("files");
        if (aliases.has(name))
            name = aliases.get(name).getAsString();
        File file = new File(filesDir, name);
        if (name.isEmpty() || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("Not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
