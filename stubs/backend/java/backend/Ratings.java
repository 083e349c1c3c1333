/*
 * Part of the backend stand-in (see Backend): an item's owner rating the traveller who delivered
 * it. A delivered item of db.packages (status 3) is to be rated by its owner until the owner
 * rates its mover (RateMember: a db.ratings record, and the item's key rated set to 1) or
 * dismisses the rating (CancelRate: rated set to 2). NotificationCount (Chats) names the first
 * item to rate, which opens the app's rating screen.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Ratings {
    private static final int RATED = 1, DISMISSED = 2;

    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("RateMember", request -> {
            Map<String, Object> member = db.member(request);
            long rate = request.getLong("rate");
            if (rate < 1 || rate > 5) {
                throw new Backend.Refusal("Please give one to five stars");
            }
            Map<String, Object> item = toRate(db, member, request.getLong("user_id"));
            Map<String, Object> rating = new LinkedHashMap<>();
            rating.put("id", db.newId());
            rating.put("member_id", item.get("mover_id"));
            rating.put("by_member_id", member.get("id"));
            rating.put("request_id", item.get("id"));
            rating.put("rate", rate);
            rating.put("review", request.get("review").trim());
            rating.put("date", Db.now());
            db.ratings.add(rating);
            item.put("rated", RATED);
            return null;
        });
        backend.on("CancelRate", request -> {
            toRate(db, db.member(request), request.getLong("user_id")).put("rated", DISMISSED);
            return null;
        });
    }

    /** The member's delivered items that are neither rated nor dismissed, first delivered first. */
    static List<Map<String, Object>> toRate(Db db, Map<String, Object> member) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : Db.where(db.packages, "member_id", member.get("id"))) {
            if (Packages.id(item.get("status")) == 3 && item.get("rated") == null) {
                items.add(item);
            }
        }
        return items;
    }

    /** The first item to rate that the traveller given delivered to the member, else refused. */
    private static Map<String, Object> toRate(Db db, Map<String, Object> member, long moverId) {
        for (Map<String, Object> item : toRate(db, member)) {
            if (Packages.id(item.get("mover_id")) == moverId) {
                return item;
            }
        }
        throw new Backend.Refusal("This member delivered nothing to you that you can rate");
    }
}
