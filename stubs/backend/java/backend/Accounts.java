/*
 * Part of the backend stand-in (see Backend): members, their sessions, sign-in and sign-up with
 * their checks, the devices that ask for pushes, forgotten passwords and the confirmation of
 * e-mail addresses. It can't send mail: what it would mail (an address's confirmation link, a
 * password reset link) it prints on its output, and the link, opened while it runs, does what the
 * mail's link would.
 */
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class Accounts {
    static void register(Backend backend) {
        Db db = backend.db;
        // The codes of the links mailed, each with its member; the devices, by their token.
        Map<String, Map<String, Object>> activations = new HashMap<>();
        Map<String, Map<String, Object>> resets = new HashMap<>();
        Map<String, Map<String, String>> devices = new HashMap<>();

        backend.on("Login", request -> {
            Map<String, Object> user = find(db, "username", request.get("username"));
            if (user == null) {
                user = find(db, "email", request.get("username"));
            }
            if (user == null || user.get("password") == null || !user.get("password").equals(request.get("password"))) {
                throw new Backend.Refusal("Invalid username or password");
            }
            signIn(user, request);
            return db.publicUser(user);
        });

        backend.on("Register", request -> {
            String email = request.get("email").trim();
            if (!request.get("facebook_id").isEmpty()) {
                // Facebook vouches for the address: its member (made the first time) is signed in.
                Map<String, Object> user = find(db, "facebook_id", request.get("facebook_id"));
                if (user == null) {
                    user = find(db, "email", email);
                }
                if (user == null) {
                    user = db.addMember(email, email, null);
                    user.put("first_name", request.get("first_name"));
                    user.put("last_name", request.get("last_name"));
                }
                user.put("facebook_id", request.get("facebook_id"));
                user.put("email_activated", 1);
                signIn(user, request);
                return db.publicUser(user);
            }
            if (!request.get("username").matches("[A-Za-z0-9._]{3,30}") || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Refusal("Please enter a valid nickname and e-mail address");
            }
            if (request.get("password").length() < 6) {
                throw new Backend.Refusal("The password must have at least 6 characters");
            }
            if (find(db, "username", request.get("username")) != null) {
                throw new Backend.Refusal("User already exist");
            }
            if (find(db, "email", email) != null) {
                throw new Backend.Refusal("Email already exist");
            }
            // The new member is signed in only once the address is confirmed.
            Map<String, Object> user = db.addMember(request.get("username"), email, request.get("password"));
            user.put("login_token", null);
            user.put("first_name", request.get("first_name"));
            user.put("last_name", request.get("last_name"));
            mailActivation(backend, activations, user);
            return db.publicUser(user);
        });

        // Status 1 when the nickname or address is free, 0 when a member has it.
        backend.on("CheckUsername", request -> find(db, "username", request.get("username")) == null ? null
                : new Backend.Answer(0, "User already exist", null));
        backend.on("CheckEmail", request -> find(db, "email", request.get("email")) == null ? null
                : new Backend.Answer(0, "Email already exist", null));

        backend.on("ForgotPassword", request -> {
            Map<String, Object> user = find(db, "email", request.get("email"));
            if (user == null) {
                throw new Backend.Refusal("No member has this e-mail address");
            }
            String code = Db.newToken();
            resets.put(code, user);
            send("E-mail", (String) user.get("email"), "to set a new password, open " + backend.url() + "ResetPassword?code=" + code);
            return new Backend.Answer(1, "We have sent you an e-mail to reset your password", null);
        });
        backend.on("ResetPassword", request -> {
            Map<String, Object> user = resets.remove(request.get("code"));
            if (user == null) {
                throw new Backend.Refusal("This link has already been used");
            }
            user.put("password", Db.newToken().substring(0, 8));
            return new Backend.Answer(1, "Your new password is " + user.get("password"), null);
        });

        // A member whose address awaits confirmation may have no session: these two go by id.
        backend.on("ResendActivation", request -> {
            Map<String, Object> user = Db.byId(db.users, request.getLong("id"), "Member");
            if (Integer.valueOf(1).equals(user.get("email_activated"))) {
                throw new Backend.Refusal("Your e-mail address is already confirmed");
            }
            mailActivation(backend, activations, user);
            return new Backend.Answer(1, "We have sent you the e-mail again", null);
        });
        backend.on("ActivateEmail", request -> {
            Map<String, Object> user = activations.remove(request.get("code"));
            if (user == null) {
                throw new Backend.Refusal("This link is not valid");
            }
            user.put("email_activated", 1);
            return new Backend.Answer(1, "Your e-mail address " + user.get("email") + " is confirmed", null);
        });
        backend.on("GetUserStatus", request -> {
            if (!request.get("login_token").isEmpty()) {
                return db.publicUser(db.member(request));
            }
            Map<String, Object> user = Db.byId(db.users, request.getLong("id"), "Member");
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("id", user.get("id"));
            status.put("email_activated", user.get("email_activated"));
            return status;
        });

        backend.on("Logout", request -> {
            db.member(request).put("login_token", null);
            return null;
        });

        backend.on("AddDevice", request -> {
            if (request.get("device_token").isEmpty()) {
                throw new Backend.Refusal("No device token to send pushes to");
            }
            devices.put(request.get("device_token"), request.fields);
            return null;
        });
    }

    /** The member whose field holds the value, letters' case aside, or null. */
    static Map<String, Object> find(Db db, String field, String value) {
        for (Map<String, Object> user : db.users) {
            if (user.get(field) != null && String.valueOf(user.get(field)).equalsIgnoreCase(value.trim())) {
                return user;
            }
        }
        return null;
    }

    /** Starts a session for the member unless one is open, and keeps the device to push to. */
    private static void signIn(Map<String, Object> user, Backend.Request request) {
        if (Integer.valueOf(0).equals(user.get("active"))) {
            throw new Backend.Refusal("This account has been deactivated");
        }
        if (user.get("login_token") == null) {
            user.put("login_token", Db.newToken());
        }
        if (!request.get("device_token").isEmpty()) {
            user.put("device_token", request.get("device_token"));
        }
    }

    private static void mailActivation(Backend backend, Map<String, Map<String, Object>> activations, Map<String, Object> user) {
        String code = Db.newToken();
        activations.put(code, user);
        send("E-mail", (String) user.get("email"), "to confirm your e-mail address, open " + backend.url() + "ActivateEmail?code=" + code);
    }

    /** What a real server would mail or text to a member, printed on the stand-in's output. */
    static void send(String what, String to, String text) {
        System.out.println("Backend stand-in: " + what + " to " + to + ": " + text);
    }
}
