/*
 * Part of the backend stand-in (see Backend): the records it keeps in memory while it runs.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Db {
    private final Backend backend;
    /** Members, with their password and session (login_token). */
    public final List<Map<String, Object>> users = new ArrayList<>();
    /** Posted items: buy-for-me requests, packages to send overseas and duty-free requests. */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /** Offers to deliver a posted item, and what becomes of them. */
    public final List<Map<String, Object>> offers = new ArrayList<>();
    /** Travellers' trips, and their live-now posts at duty free. */
    public final List<Map<String, Object>> trips = new ArrayList<>();
    /** Conversations between two members, and their messages. */
    public final List<Map<String, Object>> chats = new ArrayList<>();
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** What members are told of what others did, each with the record it is about. */
    public final List<Map<String, Object>> alerts = new ArrayList<>();
    /** Members' reviews of each other. */
    public final List<Map<String, Object>> ratings = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private long nextId = 1;

    Db(Backend backend) {
        this.backend = backend;
    }

    public long newId() {
        return nextId++;
    }

    /** Now, in the form the app reads dates in. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date());
    }

    /**
     * Tells a member what another did: record type and id say which screen the alert opens (1, 2,
     * 3, 5 an item; 7 and 8 the travelling tabs; 9 duty free), code is highlighted in the text.
     */
    public void alert(long toMemberId, Map<String, Object> from, String message, int recordType, long recordId, String code) {
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("id", newId());
        alert.put("to_member_id", toMemberId);
        alert.put("member_id", from.get("id"));
        alert.put("member_name", name(from));
        alert.put("member_image", from.get("profile_pic"));
        alert.put("message", message);
        alert.put("date", now());
        alert.put("code", code);
        alert.put("record_type", recordType);
        alert.put("record_id", recordId);
        alert.put("is_read", 0);
        alerts.add(alert);
    }

    /** A member's name as others see it: the first and last names, else the nickname. */
    public static String name(Map<String, Object> member) {
        String name = (Objects.toString(member.get("first_name"), "") + " " + Objects.toString(member.get("last_name"), "")).trim();
        return name.isEmpty() ? String.valueOf(member.get("username")) : name;
    }

    /** The records of a list whose field holds the value given. */
    public static List<Map<String, Object>> where(List<Map<String, Object>> records, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (String.valueOf(value).equals(String.valueOf(record.get(field)))) {
                found.add(record);
            }
        }
        return found;
    }

    /** The record of a list with that id, refused when there is none. */
    public static Map<String, Object> byId(List<Map<String, Object>> records, long id, String what) {
        for (Map<String, Object> record : records) {
            if (((Number) record.get("id")).longValue() == id) {
                return record;
            }
        }
        throw new Backend.Refusal(what + " not found");
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new member with the given sign-in, signed in on a new session. */
    public Map<String, Object> addMember(String username, String email, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", newId());
        user.put("username", username);
        user.put("email", email);
        user.put("password", password);
        user.put("first_name", "");
        user.put("last_name", "");
        user.put("login_token", newToken());
        user.put("email_activated", 0);
        user.put("mobile_activate", 0);
        user.put("dob", "");
        user.put("profile_pic", "");
        users.add(user);
        return user;
    }

    public Map<String, Object> user(long id) {
        List<Map<String, Object>> found = where(users, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The signed-in member a call is made for, from its member_id (or id) and login_token. A
     * wrong pair is refused with HTTP 401.
     */
    public Map<String, Object> member(Backend.Request request) {
        long id = request.getLong(request.fields.containsKey("member_id") ? "member_id" : "id");
        Map<String, Object> user = user(id);
        if (user == null || user.get("login_token") == null || !user.get("login_token").equals(request.get("login_token"))) {
            throw new Backend.Refusal(401, "Your session has ended, please sign in again");
        }
        return user;
    }

    /** What the app may see of a user: every field but the password. */
    public Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    public String upload(String name, byte[] content) {
        String stored = newId() + "_" + name;
        uploads.put(stored, content);
        return backend.fileUrl(stored);
    }

    /** An uploaded file, else one of the stand-in's own data files. */
    byte[] file(String name) {
        if (uploads.containsKey(name)) {
            return uploads.get(name);
        }
        try (InputStream in = Backend.class.getResourceAsStream("/backend/files/" + name)) {
            return in == null ? null : Backend.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Feedback sent from the app's help screens. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();

    /** Members reported by other members, with the reason given. */
    public final List<Map<String, Object>> reports = new ArrayList<>();

    /** Payments of items and of extra payments, with the delivery code of a paid item (see Payments). */
    public final List<Map<String, Object>> payments = new ArrayList<>();
}
