/*
 * Part of the backend stand-in (see Backend): posted items, the stores' product pages they are
 * imported from, and travellers' offers to deliver them.
 *
 * db.packages, one record per posted item (ids are Longs, texts as the form sent them):
 *   id; type: 1 buy for me (AddBuyForMe), 2 a package to send overseas (AddPackage), 3 a duty-free
 *   request (AddDuttyFreePackage); member_id: the owner; category_id; title; description; value,
 *   mover_reward, qty: numbers as text; delivery_date: yyyy-MM-dd, "" for none;
 *   from_country, from_city, from_address, from_latitude, from_longitude and the same to_ keys (the
 *   form's p_ and d_ parts; countries by title); buynow_type: 1 imported from a store page, 2
 *   entered by hand; buynow_url; image1, image2, image3: addresses on this server, "" for none;
 *   date: when posted; status: 0 open for offers, 1 a traveller's offer accepted, 2 paid, 3
 *   delivered; mover_id: the traveller whose offer was accepted, 0 until then. Only open items are
 *   listed for browsing, take offers, and can be changed or deleted. Any other key a record gets
 *   (extra_payment_..., see Payments) is handed to the app as it is.
 * db.offers, one record per traveller and item:
 *   id; package_id; member_id: the traveller; to_member_id: the item's owner; comment; amount: the
 *   fee the traveller asks (a Double); date; is_read: 0 or 1; status: 0 waiting, 1 accepted, 2 not
 *   chosen. An offer's price breakdown (item value, the fee, insurance) is paymentInfo below.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Packages {
    static final int PAGE_SIZE = 10;
    private static final String[] LABELS = {"", "Buy for me", "Send overseas", "Buy from duty free"};

    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetAllPackages", request -> browse(backend, request, 0));
        backend.on("GetBuyForMePackages", request -> browse(backend, request, 1));
        backend.on("GetPackages", request -> browse(backend, request, 2));
        backend.on("GetDuttyFreePackages", request -> browse(backend, request, 3));
        backend.on("GetMyPackages", request -> rows(backend, page(Db.where(db.packages, "member_id", db.member(request).get("id")), request)));
        backend.on("GetBuyForMePackageDetails", request -> details(backend, db.member(request),
                Db.byId(db.packages, request.getLong("package_id"), "Item")));
        backend.on("ParseURL", request -> parse(request.get("url")));
        backend.on("AddBuyForMe", request -> add(backend, request, 1));
        backend.on("AddPackage", request -> add(backend, request, 2));
        backend.on("AddDuttyFreePackage", request -> add(backend, request, 3));
        backend.on("ModifyPackage", request -> row(backend, fill(db, request, open(db, db.member(request), request.getLong("request_id")))));
        backend.on("DeletePackage", request -> {
            Map<String, Object> item = open(db, db.member(request), request.getLong("package_id"));
            db.packages.remove(item);
            db.offers.removeAll(Db.where(db.offers, "package_id", item.get("id")));
            return null;
        });
        backend.on("RequestToMove", request -> requestToMove(db, request));
        backend.on("MakeOffer", request -> makeOffer(backend, request));
    }

    /** Open items of a type (0 for all), filtered as the search dialog asks, newest first. */
    private static List<Map<String, Object>> browse(Backend backend, Backend.Request request, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        String keyword = request.get("keyword").trim().toLowerCase();
        for (Map<String, Object> item : Db.where(backend.db.packages, "status", 0)) {
            if ((type == 0 || id(item.get("type")) == type)
                    && (request.get("category_id").isEmpty() || id(item.get("category_id")) == request.getLong("category_id"))
                    && (request.get("from_country").isEmpty() || request.get("from_country").equalsIgnoreCase((String) item.get("from_country")))
                    && (request.get("to_country").isEmpty() || request.get("to_country").equalsIgnoreCase((String) item.get("to_country")))
                    && (item.get("title") + " " + item.get("description")).toLowerCase().contains(keyword)) {
                found.add(item);
            }
        }
        return rows(backend, page(found, request));
    }

    /** The page asked for (from 1) of a list, newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> items, Backend.Request request) {
        List<Map<String, Object>> newest = new ArrayList<>(items);
        Collections.reverse(newest);
        int from = (int) Math.max(0, (request.getLong("page") - 1) * PAGE_SIZE);
        return newest.subList(Math.min(from, newest.size()), Math.min(from + PAGE_SIZE, newest.size()));
    }

    private static List<Map<String, Object>> rows(Backend backend, List<Map<String, Object>> items) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : items) {
            rows.add(row(backend, item));
        }
        return rows;
    }

    /** An item as the lists show it (the app's Product). */
    static Map<String, Object> row(Backend backend, Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>(item);
        Map<String, Object> owner = Members.user(backend.db, item.get("member_id"));
        row.put("category", category(backend, id(item.get("category_id"))));
        row.put("image", item.get("image1"));
        row.put("post_label", LABELS[(int) id(item.get("type"))]);
        row.put("member_name", Db.name(owner));
        row.put("member_image", owner.get("profile_pic"));
        row.put("member_rate", String.valueOf(Members.rate(backend.db, item.get("member_id"))));
        row.put("payed", id(item.get("status")) >= 2 ? 1 : 0);
        return row;
    }

    /** An item with its offers (the app's DetailedProduct): the owner sees all, others their own. */
    private static Map<String, Object> details(Backend backend, Map<String, Object> viewer, Map<String, Object> item) {
        Map<String, Object> details = row(backend, item);
        details.put("buyforme_url", item.get("buynow_url"));
        details.put("payed", String.valueOf(details.get("payed")));
        for (String key : new String[]{"value", "fees", "amount", "message", "image", "payed", "show"}) {
            details.putIfAbsent("extra_payment_" + key, "");
        }
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> offer : offers(backend, item)) {
            if (viewer.get("id").equals(item.get("member_id")) || viewer.get("id").equals(offer.get("member_id"))) {
                offers.add(offer);
            }
        }
        details.put("comments", offers);
        return details;
    }

    /** An item's offers as the app reads them (its Offer), with who made each. */
    static List<Map<String, Object>> offers(Backend backend, Map<String, Object> item) {
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> offer : Db.where(backend.db.offers, "package_id", item.get("id"))) {
            Map<String, Object> view = new LinkedHashMap<>(offer);
            Map<String, Object> mover = Members.user(backend.db, offer.get("member_id"));
            view.put("package_type", item.get("type"));
            view.put("name", Db.name(mover));
            view.put("image", mover.get("profile_pic"));
            view.put("rate", String.valueOf(Members.rate(backend.db, offer.get("member_id"))));
            view.put("payment_info", paymentInfo(backend, item, (Double) offer.get("amount")));
            offers.add(view);
        }
        return offers;
    }

    /** What the owner pays if a traveller delivers for the fee given: item value, fee, insurance. */
    static List<Map<String, Object>> paymentInfo(Backend backend, Map<String, Object> item, double fee) {
        JsonObject settings = backend.data("settings.json").getAsJsonObject();
        double value = number(item.get("value")) * number(item.get("qty"));
        double insurance = Math.round(value * settings.get("insurance_percentage").getAsDouble()) / 100.0;
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(amount("Item value", item.get("qty") + " x $" + item.get("value"), value));
        info.add(amount("Mover reward", "The traveller's fee", fee));
        info.add(amount("Insurance", settings.get("insurance_info").getAsString(), insurance));
        return info;
    }

    private static Map<String, Object> amount(String label, String description, double amount) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("label", label);
        line.put("description", description);
        line.put("amount", amount);
        return line;
    }

    private static Map<String, Object> add(Backend backend, Backend.Request request, int type) {
        Db db = backend.db;
        Map<String, Object> member = db.member(request);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", db.newId());
        item.put("type", type);
        item.put("member_id", member.get("id"));
        item.put("date", Db.now());
        item.put("status", 0);
        item.put("mover_id", 0L);
        db.packages.add(fill(db, request, item));
        return row(backend, item);
    }

    /** Stores the item form's parts in the record; the photos sent replace the item's photos. */
    private static Map<String, Object> fill(Db db, Backend.Request request, Map<String, Object> item) {
        if (request.get("title").trim().isEmpty()) {
            throw new Backend.Refusal("Please provide item name");
        }
        item.put("category_id", request.getLong("category_id"));
        for (String key : new String[]{"title", "description", "value", "mover_reward", "qty", "buynow_type", "buynow_url"}) {
            item.put(key, request.get(key).trim());
        }
        item.put("delivery_date", request.get("delivery_date").length() >= 10 ? request.get("delivery_date").substring(0, 10) : "");
        for (String key : new String[]{"country", "city", "address", "latitude", "longitude"}) {
            item.put("from_" + key, request.get("p_" + key));
            item.put("to_" + key, request.get("d_" + key));
        }
        for (int i = 1; i <= 3; i++) {
            byte[] photo = request.files.get("file_" + i);
            item.put("image" + i, photo == null ? "" : db.upload("photo_" + i + ".jpg", photo));
        }
        return item;
    }

    /** The member's own item, refused once a traveller has been chosen for it. */
    private static Map<String, Object> open(Db db, Map<String, Object> member, long id) {
        Map<String, Object> item = Db.byId(db.packages, id, "Item");
        if (!member.get("id").equals(item.get("member_id"))) {
            throw new Backend.Refusal("This item isn't yours");
        }
        if (id(item.get("status")) != 0) {
            throw new Backend.Refusal("A traveller has been chosen for this item, it can't be changed");
        }
        return item;
    }

    /** Reads a product page: its title, its description and the addresses of its images. */
    private static Map<String, Object> parse(String url) {
        String page;
        try {
            URLConnection connection = new URL(url).openConnection();
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException(url);
            }
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                page = new String(Backend.readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new Backend.Refusal("This page can't be read, please enter the item yourself");
        }
        Matcher title = Pattern.compile("<title>([^<]*)</title>", Pattern.CASE_INSENSITIVE).matcher(page);
        if (!title.find()) {
            throw new Backend.Refusal("No product found on this page, please enter the item yourself");
        }
        Matcher description = Pattern.compile("<meta name=\"description\" content=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(page);
        List<String> images = new ArrayList<>();
        Matcher image = Pattern.compile("<img [^>]*src=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE).matcher(page);
        while (image.find()) {
            images.add(URI.create(url).resolve(image.group(1)).toString());
        }
        Map<String, Object> parsed = new LinkedHashMap<>();
        parsed.put("title", title.group(1).trim());
        parsed.put("description", description.find() ? description.group(1) : "");
        parsed.put("images", images);
        return parsed;
    }

    /**
     * Whether the member may offer to deliver an item: yes (status 1, with a first message for the
     * owner) when one of the member's trips goes the item's way, else status 2 (add a trip first).
     */
    private static Object requestToMove(Db db, Backend.Request request) {
        Map<String, Object> member = db.member(request);
        Map<String, Object> item = Db.byId(db.packages, request.getLong("package_id"), "Item");
        if (member.get("id").equals(item.get("member_id"))) {
            throw new Backend.Refusal("This is your own item");
        }
        if (id(item.get("status")) != 0) {
            throw new Backend.Refusal("A traveller has already been chosen for this item");
        }
        for (Map<String, Object> trip : Db.where(db.trips, "member_id", member.get("id"))) {
            if (sameCountry(item.get("from_country"), trip.get("from_country")) && sameCountry(item.get("to_country"), trip.get("to_country"))) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("chat_message", "Hi " + Db.name(Members.user(db, item.get("member_id"))) + ", I travel from "
                        + trip.get("from_country") + " to " + trip.get("to_country") + " on "
                        + String.valueOf(trip.get("departure_date")).split("T")[0] + " and can bring your " + item.get("title") + ".");
                return message;
            }
        }
        return new Backend.Answer(2, "Add your trip from " + item.get("from_country") + " to " + item.get("to_country") + " first", null);
    }

    /** An item's country left empty ("Anywhere") matches every trip. */
    private static boolean sameCountry(Object itemCountry, Object tripCountry) {
        return String.valueOf(itemCountry).isEmpty() || String.valueOf(itemCountry).equalsIgnoreCase(String.valueOf(tripCountry));
    }

    /** Makes (or changes) the member's offer on an item and tells the owner; answers its offers. */
    private static Object makeOffer(Backend backend, Backend.Request request) {
        Db db = backend.db;
        Map<String, Object> member = db.member(request);
        Map<String, Object> item = Db.byId(db.packages, request.getLong("request_id"), "Item");
        if (member.get("id").equals(item.get("member_id")) || id(item.get("status")) != 0) {
            throw new Backend.Refusal("This item takes no offer from you");
        }
        double amount = number(request.get("amount"));
        if (amount < number(item.get("mover_reward"))) {
            throw new Backend.Refusal("Your fee can't be less than the reward of $" + item.get("mover_reward"));
        }
        Map<String, Object> offer = null;
        for (Map<String, Object> made : Db.where(db.offers, "package_id", item.get("id"))) {
            if (made.get("member_id").equals(member.get("id"))) {
                offer = made;
            }
        }
        if (offer == null) {
            offer = new LinkedHashMap<>();
            offer.put("id", db.newId());
            offer.put("package_id", item.get("id"));
            offer.put("member_id", member.get("id"));
            offer.put("to_member_id", item.get("member_id"));
            db.offers.add(offer);
        }
        offer.put("comment", request.get("message"));
        offer.put("amount", amount);
        offer.put("date", Db.now());
        offer.put("is_read", 0);
        offer.put("status", 0);
        db.alert(id(item.get("member_id")), member, Db.name(member) + " offered to deliver your " + item.get("title")
                + " for $" + request.get("amount"), 1, id(item.get("id")), "");
        return offers(backend, item);
    }

    static String category(Backend backend, long id) {
        for (Map<String, Object> category : backend.records("categories.json")) {
            if (id(category.get("id")) == id) {
                return (String) category.get("title");
            }
        }
        return "";
    }

    static long id(Object number) {
        return number == null ? 0 : ((Number) number).longValue();
    }

    static double number(Object text) {
        try {
            return Double.parseDouble(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
