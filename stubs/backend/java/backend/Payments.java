/*
 * Part of the backend stand-in (see Backend): an item's owner accepting a traveller's offer and
 * paying for the item by card (Stripe) or PayPal, and the extra payments a traveller asks for.
 * No money moves here: a card sale (StripePaymentSales) is kept as the card's token and amount,
 * and a PayPal payment is taken as done once the app asks for its delivery code.
 *
 * db.payments, one record per payment started: id; package_id; member_id: who pays (the item's
 * owner); mover_id: the traveller; extra: false for the item, true for an extra payment; gateway:
 * 1 PayPal, 2 card; amount: what is due, worked out here (the accepted offer's price breakdown, or
 * the extra payment asked), whatever the app sends; date; paid: 0 or 1; delivery_code: once the
 * item is paid, five digits its owner gives the traveller on delivery.
 * An extra payment asked is kept on the item record: extra_payment_value (the amount asked),
 * extra_payment_fees (insurance on it), extra_payment_amount (the two together), as text with two
 * decimals; extra_payment_message; extra_payment_image; extra_payment_payed "0" or "1";
 * extra_payment_show "1".
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Payments {
    /** The alerts' record types: the traveller's offer accepted, a payment made, an extra payment asked. */
    private static final int ACCEPTED = 2, PAID = 3, EXTRA_ASKED = 5;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        Db db = backend.db;
        // Card sales not yet taken by a payment: token and amount.
        List<Map<String, Object>> sales = new ArrayList<>();

        backend.on("AcceptMover", request -> {
            Map<String, Object> owner = db.member(request);
            Map<String, Object> item = own(db, owner, request.getLong("request_id"));
            if (Packages.id(item.get("status")) > 1) {
                throw new Backend.Refusal("This item is already paid for");
            }
            Map<String, Object> chosen = offer(db, item, request.getLong("user_id"));
            for (Map<String, Object> offer : Db.where(db.offers, "package_id", item.get("id"))) {
                offer.put("status", offer == chosen ? 1 : 2);
            }
            item.put("status", 1);
            item.put("mover_id", chosen.get("member_id"));
            db.alert(Packages.id(chosen.get("member_id")), owner, Db.name(owner) + " accepted your offer to deliver "
                    + item.get("title"), ACCEPTED, Packages.id(item.get("id")), "");
            return null;
        });
        backend.on("GetPackagePaymentInfo", request -> {
            Map<String, Object> item = own(db, db.member(request), request.getLong("package_id"));
            List<Map<String, Object>> display = Packages.paymentInfo(backend, item, (Double) offer(db, item, request.getLong("user_id")).get("amount"));
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("total", total(display));
            price.put("display", display);
            return price;
        });
        backend.on("StripePayment", request -> {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("secret", "ek_" + Db.newToken());
            return new Backend.Bare(key);
        });
        backend.on("StripePaymentSales", request -> {
            if (request.get("stripeToken").isEmpty() || Packages.number(request.get("amount")) <= 0) {
                throw new Backend.Refusal("The card wasn't charged");
            }
            Map<String, Object> sale = new LinkedHashMap<>();
            sale.put("token", request.get("stripeToken"));
            sale.put("amount", Packages.number(request.get("amount")));
            sales.add(sale);
            return sale;
        });
        backend.on("StartPayment", request -> {
            Map<String, Object> owner = db.member(request);
            Map<String, Object> item = own(db, owner, request.getLong("request_id"));
            // What is due: the item once its traveller is chosen, later an extra payment asked (the
            // payment screen's PayPal button starts either through this call).
            boolean extra = Packages.id(item.get("status")) != 1;
            if (extra && !extraDue(item)) {
                throw new Backend.Refusal(Packages.id(item.get("status")) == 0 ? "Accept a traveller's offer first"
                        : "There is nothing to pay for this item");
            }
            return start(db, owner, item, extra, request.getLong("payment_gateway"), extra ? Packages.number(item.get("extra_payment_amount"))
                    : total(Packages.paymentInfo(backend, item, fee(db, item))));
        });
        backend.on("StartPaymentExtra", request -> {
            Map<String, Object> owner = db.member(request);
            Map<String, Object> item = own(db, owner, request.getLong("request_id"));
            if (!extraDue(item)) {
                throw new Backend.Refusal("No extra payment is asked for this item");
            }
            return start(db, owner, item, true, 2, Packages.number(item.get("extra_payment_amount")));
        });
        backend.on("FinishPayment", request -> {
            Map<String, Object> payment = ownPayment(db, request, "tarnsaction_id");
            takeSale(sales, payment);
            return code(db, pay(db, payment));
        });
        backend.on("GetDeliveryCode", request -> {
            Map<String, Object> payment = ownPayment(db, request, "transaction_id");
            if (Packages.id(payment.get("gateway")) != 1 && Packages.id(payment.get("paid")) == 0) {
                throw new Backend.Refusal("This payment isn't complete");
            }
            return code(db, pay(db, payment));
        });
        backend.on("FinishPaymentExtra", request -> {
            Map<String, Object> payment = ownPayment(db, request, "trans_id");
            takeSale(sales, payment);
            pay(db, payment);
            return null;
        });
        backend.on("AddExtraPayment", request -> addExtraPayment(backend, request));
    }

    /** The member's own item. */
    private static Map<String, Object> own(Db db, Map<String, Object> member, long id) {
        Map<String, Object> item = Db.byId(db.packages, id, "Item");
        if (!member.get("id").equals(item.get("member_id"))) {
            throw new Backend.Refusal("This item isn't yours");
        }
        return item;
    }

    /** A traveller's offer on an item. */
    private static Map<String, Object> offer(Db db, Map<String, Object> item, long moverId) {
        for (Map<String, Object> offer : Db.where(db.offers, "package_id", item.get("id"))) {
            if (Packages.id(offer.get("member_id")) == moverId) {
                return offer;
            }
        }
        throw new Backend.Refusal("Offer not found");
    }

    /** The fee of the offer accepted for an item. */
    static double fee(Db db, Map<String, Object> item) {
        return (Double) offer(db, item, Packages.id(item.get("mover_id"))).get("amount");
    }

    static double total(List<Map<String, Object>> lines) {
        double total = 0;
        for (Map<String, Object> line : lines) {
            total += (Double) line.get("amount");
        }
        return Math.round(total * 100) / 100.0;
    }

    /** Whether a paid item has an extra payment asked and not yet paid. */
    private static boolean extraDue(Map<String, Object> item) {
        return Packages.id(item.get("status")) == 2 && !"".equals(item.getOrDefault("extra_payment_value", ""))
                && !"1".equals(item.get("extra_payment_payed"));
    }

    private static Map<String, Object> start(Db db, Map<String, Object> owner, Map<String, Object> item, boolean extra, long gateway, double amount) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("id", db.newId());
        payment.put("package_id", item.get("id"));
        payment.put("member_id", owner.get("id"));
        payment.put("mover_id", item.get("mover_id"));
        payment.put("extra", extra);
        payment.put("gateway", gateway);
        payment.put("amount", amount);
        payment.put("date", Db.now());
        payment.put("paid", 0);
        db.payments.add(payment);
        Map<String, Object> started = new LinkedHashMap<>();
        started.put("transaction_id", payment.get("id"));
        return started;
    }

    private static Map<String, Object> ownPayment(Db db, Backend.Request request, String idField) {
        Map<String, Object> payment = Db.byId(db.payments, request.getLong(idField), "Payment");
        if (!db.member(request).get("id").equals(payment.get("member_id"))) {
            throw new Backend.Refusal("This payment isn't yours");
        }
        return payment;
    }

    /** Takes the card sale of the payment's amount, refused when the card wasn't charged that much. */
    private static void takeSale(List<Map<String, Object>> sales, Map<String, Object> payment) {
        if (Packages.id(payment.get("paid")) == 1) {
            return;
        }
        for (Map<String, Object> sale : sales) {
            if (Math.abs((Double) sale.get("amount") - (Double) payment.get("amount")) < 0.01) {
                sales.remove(sale);
                return;
            }
        }
        throw new Backend.Refusal("The card wasn't charged $" + money((Double) payment.get("amount")));
    }

    /** Marks a payment paid: the item is paid (with its delivery code) or its extra payment is; the traveller is told. */
    private static Map<String, Object> pay(Db db, Map<String, Object> payment) {
        if (Packages.id(payment.get("paid")) == 1) {
            return payment;
        }
        Map<String, Object> item = Db.byId(db.packages, Packages.id(payment.get("package_id")), "Item");
        payment.put("paid", 1);
        if (Boolean.TRUE.equals(payment.get("extra"))) {
            item.put("extra_payment_payed", "1");
        } else {
            item.put("status", 2);
            payment.put("delivery_code", String.format(Locale.US, "%05d", RANDOM.nextInt(100000)));
        }
        Map<String, Object> owner = db.user(Packages.id(payment.get("member_id")));
        db.alert(Packages.id(payment.get("mover_id")), owner, Db.name(owner) + " paid $" + money((Double) payment.get("amount"))
                + (Boolean.TRUE.equals(payment.get("extra")) ? " extra" : "") + " for " + item.get("title"), PAID, Packages.id(item.get("id")), "");
        return payment;
    }

    /** The delivery code of a paid item, null before. */
    static String deliveryCode(Db db, Object itemId) {
        for (Map<String, Object> payment : Db.where(db.payments, "package_id", itemId)) {
            if (payment.get("delivery_code") != null) {
                return (String) payment.get("delivery_code");
            }
        }
        return null;
    }

    private static Map<String, Object> code(Db db, Map<String, Object> payment) {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("delivery_code", deliveryCode(db, payment.get("package_id")));
        return code;
    }

    /** The traveller of a paid item asks its owner for more (a receipt's photo with it). */
    private static Object addExtraPayment(Backend backend, Backend.Request request) {
        Db db = backend.db;
        Map<String, Object> mover = db.member(request);
        Map<String, Object> item = Db.byId(db.packages, request.getLong("request_id"), "Item");
        if (!mover.get("id").equals(item.get("mover_id")) || Packages.id(item.get("status")) != 2) {
            throw new Backend.Refusal("You can only ask for an extra payment on an item you are bringing");
        }
        if ("1".equals(item.get("extra_payment_payed"))) {
            throw new Backend.Refusal("An extra payment was already paid for this item");
        }
        double value = Packages.number(request.get("amount"));
        if (value <= 0) {
            throw new Backend.Refusal("Please enter the amount");
        }
        double fees = Math.round(value * backend.data("settings.json").getAsJsonObject().get("insurance_percentage").getAsDouble()) / 100.0;
        byte[] receipt = request.files.get("file");
        item.put("extra_payment_value", money(value));
        item.put("extra_payment_fees", money(fees));
        item.put("extra_payment_amount", money(value + fees));
        item.put("extra_payment_message", request.get("message").trim());
        item.put("extra_payment_image", receipt == null ? "" : db.upload("receipt.jpg", receipt));
        item.put("extra_payment_payed", "0");
        item.put("extra_payment_show", "1");
        db.alert(Packages.id(item.get("member_id")), mover, Db.name(mover) + " asks for an extra payment of $" + money(value + fees)
                + " for " + item.get("title"), EXTRA_ASKED, Packages.id(item.get("id")), "");
        return null;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
