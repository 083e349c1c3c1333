/*
 * Part of the backend stand-in (see Backend): a member's own profile, picture, payout details,
 * password, phone number and the deactivation of the account. It can't send an SMS: the code
 * that confirms a phone number is printed on its output (see Accounts.send).
 */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

class Profiles {
    static void register(Backend backend) {
        Db db = backend.db;
        // The code each member was texted last, by member id.
        Map<Object, Long> mobileCodes = new HashMap<>();
        SecureRandom random = new SecureRandom();

        backend.on("GetProfile", request -> db.publicUser(db.member(request)));

        // The phone number is not changed here: it changes through SaveMobile.
        backend.on("ModifyProfile", request -> {
            Map<String, Object> user = db.member(request);
            String email = request.get("email").trim();
            Map<String, Object> owner = Accounts.find(db, "email", email);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Refusal("Email is invalid");
            }
            if (owner != null && owner != user) {
                throw new Backend.Refusal("Email already exist");
            }
            for (String field : new String[]{"first_name", "last_name", "email", "dob", "address", "notes"}) {
                user.put(field, request.get(field).trim());
            }
            return db.publicUser(user);
        });

        backend.on("ModifyProfileImage", request -> {
            Map<String, Object> user = db.member(request);
            byte[] image = request.files.get("imagefile");
            if (image == null || image.length == 0) {
                throw new Backend.Refusal("No picture was sent");
            }
            user.put("profile_pic", db.upload("profile_" + user.get("id") + ".jpg", image));
            return db.publicUser(user);
        });

        backend.on("ProfileModifyPaypal", request -> db.publicUser(save(db, request, "paypal_user", "paypal_user", "paypal_password", "paypal_token")));
        // The Stripe account's name comes as card_name.
        backend.on("ProfileModifyCard", request -> {
            Map<String, Object> user = save(db, request, "card_name", "card_number", "card_cvv", "card_month", "card_year");
            user.put("stripe_username", request.get("card_name").trim());
            return db.publicUser(user);
        });
        backend.on("ProfileModifyBank", request -> {
            Map<String, Object> user = save(db, request, "bank_iban", "bank_name", "bank_iban");
            user.put("bank_country", request.getLong("bank_country"));
            return db.publicUser(user);
        });

        backend.on("DeleteAccount", request -> {
            Map<String, Object> user = db.member(request);
            user.put("active", 0);
            user.put("login_token", null);
            return null;
        });

        backend.on("ChangePassword", request -> {
            Map<String, Object> user = db.member(request);
            if (!request.get("oldpassword").equals(user.get("password"))) {
                throw new Backend.Refusal("Your current password is not correct");
            }
            if (request.get("password").length() < 6) {
                throw new Backend.Refusal("The password must have at least 6 characters");
            }
            user.put("password", request.get("password"));
            return null;
        });

        backend.on("SaveMobile", request -> {
            Map<String, Object> user = db.member(request);
            if (!request.get("phone").matches("[0-9]{4,15}") || !request.get("country_code").matches("[0-9]{1,4}")) {
                throw new Backend.Refusal("Please enter a valid phone number");
            }
            user.put("phone_code", request.get("country_code"));
            user.put("phone", Long.parseLong(request.get("phone")));
            user.put("mobile_activate", 0);
            long code = 10000 + random.nextInt(90000);
            mobileCodes.put(user.get("id"), code);
            Accounts.send("SMS", "+" + request.get("country_code") + " " + request.get("phone"), "your verification code is " + code);
            return new Backend.Answer(1, "We have sent you a code by SMS", null);
        });
        backend.on("ValidateMobile", request -> {
            Map<String, Object> user = db.member(request);
            Long code = mobileCodes.get(user.get("id"));
            if (code == null || code != request.getLong("mobile_code")) {
                throw new Backend.Refusal("The code is not correct");
            }
            mobileCodes.remove(user.get("id"));
            user.put("mobile_activate", 1);
            return null;
        });
    }

    /** Stores the fields sent for the signed-in member; the first one named must not be empty. */
    private static Map<String, Object> save(Db db, Backend.Request request, String required, String... fields) {
        Map<String, Object> user = db.member(request);
        if (request.get(required).trim().isEmpty()) {
            throw new Backend.Refusal("Please fill in the account details");
        }
        for (String field : fields) {
            user.put(field, request.get(field).trim());
        }
        return user;
    }
}
