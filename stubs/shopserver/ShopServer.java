// Stand-in for the cover shop's server (Retrofit api/v3/..., JSON replies) and its image host (public/...):
// answers from the seed data in stubs/shopserver/ and keeps users, tokens, carts and orders in memory.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ShopServer {
    private static final int PAGE_SIZE = 4;
    private static final int SIMILAR_SIZE = 6;

    private final Path dir;
    private final JsonObject seed;
    private final HttpServer server;

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> cartItems = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1;

    /** Starts on 127.0.0.1 at a free port, serving the seed data found in dir. */
    public ShopServer(Path dir) throws IOException {
        this.dir = dir;
        this.seed = JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The API base the app's APIClient takes, ending in "/". */
    public String apiBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v3/";
    }

    /** The image base the app's APIClient.imgBase takes, ending in "/". */
    public String imgBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/public/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Feedback messages received so far, newest last. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/public/")) {
                serveFile(ex, path.substring("/public/".length()));
                return;
            }
            if (!path.startsWith("/api/v3/") || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request req = new Request(ex);
            JsonObject reply;
            synchronized (this) {
                reply = answer(path.substring("/api/v3/".length()), req);
            }
            send(ex, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String endpoint, Request req) {
        switch (endpoint) {
            case "getAllSlider": return allSlider();
            case "getCategory": return models();
            case "settings": return settings();
            case "getWallpapers": return wallpapers(req, PAGE_SIZE, "used_ids", true);
            case "similarWallpapers": return wallpapers(req, SIMILAR_SIZE, "used_id", false);
            case "registration": return register(req);
            case "signup": return signup(req);
            case "login": return login(req);
            case "forgot-password": return forgotPassword(req);
            case "change-password": return changePassword(req);
            case "profile/update": return profileUpdate(req);
            case "delivery-address": return deliveryAddress(req);
            case "feedback": return feedback(req);
            case "addtocart": return req.multipart ? addToCart(req) : cart(req);
            case "deleteCartData": return deleteCartItem(req);
            case "buynow": return buyNow(req);
            case "checkout": return checkout(req);
            case "order": return placeOrder(req);
            case "orders": return orderHistory(req);
            default: return status("404", "Unknown endpoint " + endpoint);
        }
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject allSlider() {
        JsonObject data = new JsonObject();
        data.add("categories", seed.getAsJsonArray("categories"));
        data.add("sliders", seed.getAsJsonArray("sliders"));
        JsonObject reply = status("201", "Sliders");
        reply.add("data", data);
        return reply;
    }

    private JsonObject models() {
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("models")) {
            JsonObject model = e.getAsJsonObject();
            JsonObject row = model.deepCopy();
            row.addProperty("category_name", category(model.get("category_id").getAsInt()).get("name").getAsString());
            row.add("modal_thumb_image", model.get("modal_image"));
            row.add("mask_thumb_image", model.get("mask_image"));
            data.add(row);
        }
        JsonObject reply = status("201", "Models");
        reply.add("data", data);
        return reply;
    }

    private JsonObject settings() {
        JsonObject data = new JsonObject();
        data.add("razorpay_key", setting("razorpay_key"));
        JsonObject reply = status("201", "Settings");
        reply.add("data", data);
        return reply;
    }

    /**
     * Covers for one model (subcat_id) of one brand (cat_id), skipping the comma-separated ids given.
     * A model's list begins with its own photo cover product, which the app shows as the add-image cell.
     */
    private JsonObject wallpapers(Request req, int limit, String usedKey, boolean photoCoverFirst) {
        JsonObject model = model(req.intField("subcat_id"));
        if (model == null || model.get("category_id").getAsInt() != req.intField("cat_id")) {
            return status("404", "No such phone model");
        }
        Set<String> used = new HashSet<>(Arrays.asList(req.field(usedKey).split(",")));
        JsonArray data = new JsonArray();
        JsonObject photoCover = model.getAsJsonObject("photo_cover");
        if (photoCoverFirst && !used.contains(photoCover.get("id").getAsString())) {
            JsonObject row = coverOn(photoCover, model);
            row.add("product_id", photoCover.get("id"));
            row.add("price", photoCover.get("final_price"));
            row.add("dummy_price", photoCover.get("dummy_price"));
            data.add(row);
        }
        for (JsonElement e : seed.getAsJsonArray("covers")) {
            JsonObject cover = e.getAsJsonObject();
            if (data.size() < limit && !used.contains(cover.get("id").getAsString())) {
                data.add(coverOn(cover, model));
            }
        }
        JsonObject reply = status("201", data.size() + " covers");
        reply.add("data", data);
        return reply;
    }

    private JsonObject coverOn(JsonObject cover, JsonObject model) {
        JsonObject row = new JsonObject();
        row.add("id", cover.get("id"));
        row.add("product_id", model.get("id"));
        row.add("name", cover.get("name"));
        row.add("description", cover.get("description"));
        for (String key : new String[]{"image", "small_wallpaper_image", "hd_wallpaper_image", "thumb_wallpaper_image"}) {
            row.add(key, cover.get("image"));
        }
        row.add("n_modal_image", model.get("modal_image"));
        row.add("n_modal_thumb_image", model.get("modal_image"));
        row.add("main_modal_image", model.get("modal_image"));
        row.add("n_mask_image", model.get("mask_image"));
        row.add("n_mask_thumb_image", model.get("mask_image"));
        row.add("modalName", model.get("modal_name"));
        row.add("price", model.get("final_price"));
        row.add("dummy_price", model.get("dummy_price"));
        row.add("width", model.get("width"));
        row.add("height", model.get("height"));
        return row;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject register(Request req) {
        String email = req.field("email").trim();
        if (req.field("full_name").trim().isEmpty() || !email.contains("@") || req.field("mobile_no").length() < 10) {
            return status("400", "Name, e-mail and mobile number are required");
        }
        if (req.field("password").length() < 8 || !req.field("password").equals(req.field("confirm_password"))) {
            return status("400", "Passwords must match and have at least 8 characters");
        }
        if (userBy("email", email) != null || userBy("mobile_no", req.field("mobile_no")) != null) {
            return status("400", "An account with this e-mail or mobile number exists");
        }
        JsonObject user = newUser(req.field("country_code"), req.field("mobile_no"));
        user.addProperty("full_name", req.field("full_name").trim());
        user.addProperty("email", email);
        user.addProperty("password", req.field("password"));
        for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
            user.addProperty("image", store("user_" + user.get("id").getAsInt(), file.getValue()));
        }
        return session(user, "Registered");
    }

    /** Sign-up after a verified mobile number: the account of that number, made on first use. */
    private JsonObject signup(Request req) {
        if (req.field("mobile_no").length() < 10) {
            return status("400", "Invalid mobile number");
        }
        JsonObject user = userBy("mobile_no", req.field("mobile_no"));
        if (user == null) {
            user = newUser(req.field("country_code"), req.field("mobile_no"));
            for (String key : new String[]{"country", "state", "city", "address", "pincode"}) {
                user.addProperty(key, req.field(key));
            }
        }
        return session(user, "Signed up");
    }

    private JsonObject login(Request req) {
        JsonObject user = userBy("email", req.field("email").trim());
        if (user == null) {
            return status("404", "No account with this e-mail");
        }
        if (!user.has("password") || !user.get("password").getAsString().equals(req.field("password"))) {
            return status("400", "Incorrect password");
        }
        return session(user, "Logged in");
    }

    private JsonObject forgotPassword(Request req) {
        JsonObject user = userBy("mobile_no", req.field("mobile_no"));
        if (user == null) {
            return status("404", "No account with this mobile number");
        }
        if (req.field("password").length() < 8) {
            return status("400", "Password must be at least 8 characters");
        }
        user.addProperty("password", req.field("password"));
        return status("201", "Password changed");
    }

    private JsonObject changePassword(Request req) {
        JsonObject user = user(req.intField("customer_id"));
        if (user == null) {
            return status("404", "No such customer");
        }
        if (!user.has("password") || !user.get("password").getAsString().equals(req.field("old_password"))) {
            return status("400", "Old password is incorrect");
        }
        if (req.field("new_password").length() < 8) {
            return status("400", "Password must be at least 8 characters");
        }
        user.addProperty("password", req.field("new_password"));
        return status("201", "Password changed");
    }

    private JsonObject profileUpdate(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        String email = req.field("email").trim();
        JsonObject other = userBy("email", email);
        if (!email.contains("@") || (other != null && other != user)) {
            return status("400", "This e-mail cannot be used");
        }
        user.addProperty("full_name", req.field("full_name").trim());
        user.addProperty("email", email);
        JsonObject reply = status("201", "Profile updated");
        reply.add("user", publicUser(user));
        return reply;
    }

    private JsonObject deliveryAddress(Request req) {
        JsonObject user = user(req.intField("customer_id"));
        if (user == null) {
            return status("404", "No such customer");
        }
        for (String key : new String[]{"address", "city", "state", "pincode"}) {
            if (req.field(key).trim().isEmpty()) {
                return status("400", "Please fill in the " + key);
            }
        }
        for (String key : new String[]{"address", "country", "state", "city", "pincode"}) {
            user.addProperty(key, req.field(key).trim());
        }
        JsonObject reply = status("201", "Delivery address saved");
        reply.add("user", publicUser(user));
        return reply;
    }

    private JsonObject feedback(Request req) {
        if (user(req.intField("customer_id")) == null) {
            return status("404", "No such customer");
        }
        if (req.field("message").trim().isEmpty()) {
            return status("400", "Please write your feedback");
        }
        JsonObject row = new JsonObject();
        row.addProperty("customer_id", req.intField("customer_id"));
        row.addProperty("message", req.field("message").trim());
        feedback.add(row);
        return status("201", "Thank you for your feedback");
    }

    // ------------------------------------------------------------------ cart, checkout, orders

    private JsonObject cart(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        return cartReply(user, "Cart");
    }

    private JsonObject addToCart(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        JsonObject item = newCartItem(req, user);
        if (item == null) {
            return status("400", "No such product or quantity");
        }
        for (JsonObject same : inCart(user)) {
            if (same.get("product_id").equals(item.get("product_id"))
                    && Arrays.equals(uploads.get(same.get("image").getAsString()), uploads.get(item.get("image").getAsString()))) {
                int quantity = same.get("quantity").getAsInt() + item.get("quantity").getAsInt();
                same.addProperty("quantity", quantity);
                same.addProperty("sub_total", quantity * Integer.parseInt(same.get("price").getAsString()));
                uploads.remove(item.get("image").getAsString());
                uploads.remove(item.get("mockup_image").getAsString());
                return cartReply(user, "Cover already in cart: quantity now " + quantity);
            }
        }
        item.addProperty("in_cart", true);
        cartItems.add(item);
        return cartReply(user, "Added to cart");
    }

    private JsonObject deleteCartItem(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        JsonObject item = cartItem(user, req.intField("cart_id"));
        if (item == null) {
            return status("404", "This item is not in your cart");
        }
        cartItems.remove(item);
        JsonObject reply = status("201", "Removed from cart");
        reply.addProperty("cartCount", inCart(user).size());
        return reply;
    }

    /** A single product bought at once: kept apart from the cart list until it is ordered. */
    private JsonObject buyNow(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        JsonObject item = newCartItem(req, user);
        if (item == null) {
            return status("400", "No such product or quantity");
        }
        item.addProperty("in_cart", false);
        cartItems.add(item);
        JsonObject reply = totals(List.of(item), "Buy now");
        reply.add("data", checkoutRows(List.of(item)));
        return reply;
    }

    private JsonObject checkout(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        List<JsonObject> items = itemsOf(user, req.field("cart_id"));
        if (items == null) {
            return status("400", "Your cart is empty");
        }
        JsonObject reply = totals(items, "Checkout");
        reply.add("data", checkoutRows(items));
        return reply;
    }

    private static JsonArray checkoutRows(List<JsonObject> items) {
        JsonArray data = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = new JsonObject();
            row.add("cart_id", item.get("id"));
            for (String key : new String[]{"image", "product_name", "quantity", "sub_total"}) {
                row.add(key, item.get(key));
            }
            row.addProperty("price", Integer.parseInt(item.get("price").getAsString()));
            data.add(row);
        }
        return data;
    }

    /** Places an order for the given cart entries, only once a payment id says it was paid. */
    private JsonObject placeOrder(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        if (req.field("razorpay_payment_id").isEmpty()) {
            return status("400", "The payment is not complete");
        }
        List<JsonObject> items = itemsOf(user, req.field("cartIDs"));
        if (items == null) {
            return status("400", "Nothing to order");
        }
        JsonObject order = totals(items, "");
        order.addProperty("order_id", nextId++);
        order.addProperty("customer_id", user.get("id").getAsInt());
        order.addProperty("payment_id", req.field("razorpay_payment_id"));
        order.addProperty("ordersdate", new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date()));
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) {
            rows.add(item);
        }
        order.add("items", rows);
        orders.add(order);
        cartItems.removeAll(items);
        JsonObject reply = status("201", "Order placed");
        reply.addProperty("cartCount", inCart(user).size());
        return reply;
    }

    private JsonObject orderHistory(Request req) {
        JsonObject user = authorized(req);
        if (user == null) {
            return status("401", "Unauthorized");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("customer_id").getAsInt() != user.get("id").getAsInt()) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("order_id", order.get("order_id"));
                row.add("ordersdate", order.get("ordersdate"));
                row.addProperty("order_status", "Placed");
                for (String key : new String[]{"image", "price", "product_name", "quantity", "n_modal_image"}) {
                    row.add(key, item.get(key));
                }
                row.addProperty("sub_total", item.get("sub_total").getAsString());
                rows.add(row);
            }
        }
        JsonObject reply = status("201", rows.size() + " ordered items");
        reply.add("orders", rows);
        return reply;
    }

    private JsonObject newCartItem(Request req, JsonObject user) {
        int productId = req.intField("product_id");
        JsonObject model = model(productId);
        JsonObject product = model;
        for (JsonElement e : seed.getAsJsonArray("models")) {
            if (e.getAsJsonObject().getAsJsonObject("photo_cover").get("id").getAsInt() == productId) {
                model = e.getAsJsonObject();
                product = model.getAsJsonObject("photo_cover");
            }
        }
        int quantity = req.intField("quantity");
        if (model == null || quantity < 1) {
            return null;
        }
        int id = nextId++;
        int price = product.get("final_price").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("customer_id", user.get("id").getAsInt());
        item.add("product_id", product.get("id"));
        item.addProperty("product_name", product == model ? model.get("modal_name").getAsString() + " cover"
                : product.get("name").getAsString() + " " + model.get("modal_name").getAsString());
        item.addProperty("quantity", quantity);
        item.addProperty("price", String.valueOf(price));
        item.addProperty("sub_total", price * quantity);
        item.add("n_modal_image", model.get("modal_image"));
        item.addProperty("image", imagePart(req, "image", "cart_" + id));
        item.addProperty("mockup_image", imagePart(req, "mockup_image", "mockup_" + id));
        return item;
    }

    /** An uploaded file is stored and named by its new path; a text part is taken as a path already. */
    private String imagePart(Request req, String name, String storeName) {
        byte[] file = req.files.get(name);
        return file != null ? store(storeName, file) : req.field(name);
    }

    private JsonObject cartReply(JsonObject user, String message) {
        List<JsonObject> items = inCart(user);
        JsonArray data = new JsonArray();
        int total = 0;
        for (JsonObject item : items) {
            JsonObject row = item.deepCopy();
            row.remove("in_cart");
            data.add(row);
            total += item.get("sub_total").getAsInt();
        }
        JsonObject reply = status("201", message);
        reply.addProperty("cartCount", items.size());
        reply.addProperty("total", total);
        reply.add("data", data);
        return reply;
    }

    private JsonObject totals(List<JsonObject> items, String message) {
        int subTotal = 0;
        for (JsonObject item : items) {
            subTotal += item.get("sub_total").getAsInt();
        }
        int gst = Math.round(subTotal * setting("gst_percent").getAsInt() / 100f);
        int delivery = subTotal >= setting("free_delivery_from").getAsInt() ? 0 : setting("delivery_charge").getAsInt();
        JsonObject reply = status("201", message);
        reply.addProperty("sub_total", subTotal);
        reply.addProperty("gst", gst);
        reply.addProperty("delivery_charge", delivery);
        reply.addProperty("final_total", subTotal + gst + delivery);
        return reply;
    }

    /** The customer's entries named in a comma-separated id list; null when none or one is not theirs. */
    private List<JsonObject> itemsOf(JsonObject user, String ids) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject item = cartItem(user, Integer.parseInt(id.trim()));
            if (item == null) {
                return null;
            }
            items.add(item);
        }
        return items.isEmpty() ? null : items;
    }

    private List<JsonObject> inCart(JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : cartItems) {
            if (item.get("customer_id").getAsInt() == user.get("id").getAsInt() && item.get("in_cart").getAsBoolean()) {
                items.add(item);
            }
        }
        return items;
    }

    private JsonObject cartItem(JsonObject user, int id) {
        for (JsonObject item : cartItems) {
            if (item.get("id").getAsInt() == id && item.get("customer_id").getAsInt() == user.get("id").getAsInt()) {
                return item;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ users and sessions

    private JsonObject newUser(String countryCode, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("full_name", "");
        user.addProperty("email", "");
        user.addProperty("country_code", countryCode);
        user.addProperty("mobile_no", mobile);
        for (String key : new String[]{"country", "state", "city", "pincode", "address"}) {
            user.addProperty(key, "");
        }
        users.add(user);
        return user;
    }

    private JsonObject session(JsonObject user, String message) {
        String token = "Bearer " + UUID.randomUUID();
        tokens.put(token, user.get("id").getAsInt());
        JsonObject reply = status("201", message);
        reply.addProperty("token", token);
        reply.addProperty("cartCount", inCart(user).size());
        reply.add("user", publicUser(user));
        return reply;
    }

    /** The user whose token came in the Authorization header, if it is the customer_id's. */
    private JsonObject authorized(Request req) {
        Integer id = tokens.get(req.authorization);
        return id != null && id == req.intField("customer_id") ? user(id) : null;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject user(int id) {
        for (JsonObject user : users) {
            if (user.get("id").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject user : users) {
            if (!value.isEmpty() && user.get(key).getAsString().equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ seed and files

    private JsonObject category(int id) {
        return byId(seed.getAsJsonArray("categories"), id);
    }

    private JsonObject model(int id) {
        return byId(seed.getAsJsonArray("models"), id);
    }

    private JsonElement setting(String key) {
        return seed.getAsJsonObject("settings").get(key);
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String store(String name, byte[] bytes) {
        String path = "uploads/" + name + ".png";
        uploads.put(path, bytes);
        return path;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(path);
        }
        Path file = dir.resolve(path).normalize();
        if (bytes == null && file.startsWith(dir.resolve("images").normalize()) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/png", bytes);
        }
    }

    private static JsonObject status(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A form post, url-encoded or multipart: its text fields, its files and its Authorization header. */
    private static final class Request {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String authorization;
        final boolean multipart;

        Request(HttpExchange ex) throws IOException {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            authorization = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            multipart = type.startsWith("multipart/");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (multipart) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        String field(String name) {
            return fields.getOrDefault(name, "");
        }

        int intField(String name) {
            try {
                return Integer.parseInt(field(name).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    return;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = headerParam(headers, "name");
                if (headers.contains("filename=")) {
                    files.put(name, content);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String headerParam(String headers, String param) {
            int at = headers.indexOf(" " + param + "=\"");
            int from = at + param.length() + 3;
            return at < 0 ? "" : headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
