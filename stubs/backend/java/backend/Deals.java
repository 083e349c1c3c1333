/*
 * Part of the backend stand-in (see Backend): a member's own dealings as the activity tab lists
 * them (recent actions: the items the member posted or offered on; deals: the paid items the
 * member brings; items paid for; income from items delivered), and the traveller confirming a
 * delivery with the code its owner got on paying (see Payments). An item's owner sees its
 * delivery code in the rows; the traveller never does.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Deals {
    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetActivities", request -> {
            Object me = db.member(request).get("id");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : db.packages) {
                if (me.equals(item.get("member_id")) || !Db.where(Db.where(db.offers, "package_id", item.get("id")), "member_id", me).isEmpty()) {
                    items.add(item);
                }
            }
            return rows(backend, Packages.page(items, request), me);
        });
        backend.on("GetCollections", request -> {
            Object me = db.member(request).get("id");
            // The filter dialog's choice: 0 all, 1 delivered, 2 pending.
            long filter = request.getLong("filter");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : Db.where(db.packages, "mover_id", me)) {
                long status = Packages.id(item.get("status"));
                if (status >= 2 && (filter == 0 || filter == 1 && status == 3 || filter == 2 && status == 2)) {
                    items.add(item);
                }
            }
            List<Map<String, Object>> rows = rows(backend, Packages.page(items, request), me);
            for (Map<String, Object> row : rows) {
                row.put("delivred", Packages.id(row.get("status")) == 3 ? 1 : 0);
            }
            return rows;
        });
        backend.on("GetMyPaid", request -> {
            Object me = db.member(request).get("id");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : Db.where(db.packages, "member_id", me)) {
                if (Packages.id(item.get("status")) >= 2) {
                    items.add(item);
                }
            }
            List<Map<String, Object>> rows = rows(backend, Packages.page(items, request), me);
            for (Map<String, Object> row : rows) {
                List<Map<String, Object>> paid = Packages.paymentInfo(backend, row, Payments.fee(db, row));
                row.put("display", withExtra(row, paid, "extra_payment_amount"));
            }
            return rows;
        });
        backend.on("GetMyIncome", request -> {
            Object me = db.member(request).get("id");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : Db.where(db.packages, "mover_id", me)) {
                if (Packages.id(item.get("status")) == 3) {
                    items.add(item);
                }
            }
            Collections.reverse(items);
            List<Map<String, Object>> rows = rows(backend, items, me);
            for (Map<String, Object> row : rows) {
                // The traveller gets back the item's value, and the fee; the insurance isn't theirs.
                List<Map<String, Object>> earned = Packages.paymentInfo(backend, row, Payments.fee(db, row)).subList(0, 2);
                row.put("display", withExtra(row, earned, "extra_payment_value"));
            }
            return rows;
        });
        backend.on("FillVeficationCode", request -> {
            Map<String, Object> mover = db.member(request);
            Map<String, Object> item = Db.byId(db.packages, request.getLong("request_id"), "Item");
            if (!mover.get("id").equals(item.get("mover_id")) || Packages.id(item.get("status")) != 2) {
                throw new Backend.Refusal("There is no delivery of yours to confirm for this item");
            }
            if (!request.get("code").trim().equals(Payments.deliveryCode(db, item.get("id")))) {
                throw new Backend.Refusal("Wrong code, please ask the buyer for the delivery code again");
            }
            item.put("status", 3);
            item.put("delivered_date", Db.now());
            return null;
        });
    }

    /** Items as the lists show them, with the delivery code for their owner. */
    private static List<Map<String, Object>> rows(Backend backend, List<Map<String, Object>> items, Object me) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> row = Packages.row(backend, item);
            if (me.equals(item.get("member_id"))) {
                row.put("delivery_code", Payments.deliveryCode(backend.db, item.get("id")));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The lines of an amount, with the extra payment's when it was paid. */
    private static List<Map<String, Object>> withExtra(Map<String, Object> item, List<Map<String, Object>> lines, String extraKey) {
        List<Map<String, Object>> all = new ArrayList<>(lines);
        if ("1".equals(item.get("extra_payment_payed"))) {
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("label", "Extra payment");
            extra.put("amount", Packages.number(item.get(extraKey)));
            all.add(extra);
        }
        return all;
    }
}
