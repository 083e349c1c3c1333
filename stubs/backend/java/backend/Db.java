/*
 * Part of the backend stand-in (see Backend): the records it keeps in memory while it runs.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Db {
    private final Backend backend;
    public final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 1;

    Db(Backend backend) {
        this.backend = backend;
    }

    public long newId() {
        return nextId++;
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
        users.add(user);
        return user;
    }

    public Map<String, Object> user(long id) {
        for (Map<String, Object> user : users) {
            if (((Number) user.get("id")).longValue() == id) {
                return user;
            }
        }
        return null;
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
}
