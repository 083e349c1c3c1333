/*
 * Part of the backend stand-in (see Backend): what members see of each other, their public
 * profiles with their trips, deliveries and the reviews others gave them (db.ratings).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Members {
    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetMemberDetails", request -> {
            db.member(request);
            Map<String, Object> user = db.user(request.getLong("user_id"));
            if (user == null) {
                throw new Backend.Refusal("Member not found");
            }
            long id = Packages.id(user.get("id"));
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("id", id);
            member.put("first_name", user.get("first_name"));
            member.put("last_name", user.get("last_name"));
            member.put("notes", user.get("notes") == null ? "" : user.get("notes"));
            member.put("image", user.get("profile_pic"));
            member.put("num_trips", Db.where(db.trips, "member_id", id).size());
            member.put("rate", rate(db, id));
            int delivered = 0;
            for (Map<String, Object> item : Db.where(db.packages, "mover_id", id)) {
                delivered += Packages.id(item.get("status")) == 3 ? 1 : 0;
            }
            member.put("number_of_delivered", delivered);
            List<Map<String, Object>> reviews = new ArrayList<>();
            for (Map<String, Object> rating : Db.where(db.ratings, "member_id", id)) {
                Map<String, Object> by = user(db, rating.get("by_member_id"));
                Map<String, Object> review = new LinkedHashMap<>();
                review.put("member_id", rating.get("by_member_id"));
                review.put("name", Db.name(by));
                review.put("image", by.get("profile_pic"));
                review.put("rate", String.valueOf(rating.get("rate")));
                review.put("comment", rating.get("review"));
                review.put("date", rating.get("date"));
                reviews.add(review);
            }
            member.put("comments", reviews);
            return member;
        });
        backend.on("ReportUser", request -> {
            Map<String, Object> reporter = db.member(request);
            if (request.get("message").trim().isEmpty()) {
                throw new Backend.Refusal("Please write why you report this member");
            }
            Map<String, Object> reported = db.user(request.getLong("user_id"));
            if (reported == null) {
                throw new Backend.Refusal("Member not found");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("member_id", reporter.get("id"));
            report.put("user_id", reported.get("id"));
            report.put("message", request.get("message"));
            db.reports.add(report);
            return null;
        });
    }

    /** A member's record, or an empty one for a member who has left. */
    static Map<String, Object> user(Db db, Object id) {
        Map<String, Object> user = db.user(Packages.id(id));
        return user == null ? new LinkedHashMap<>() : user;
    }


    /** The average of the stars a member was given, 0 with no review yet. */
    static float rate(Db db, Object memberId) {
        List<Map<String, Object>> ratings = Db.where(db.ratings, "member_id", Packages.id(memberId));
        double sum = 0;
        for (Map<String, Object> rating : ratings) {
            sum += Packages.number(rating.get("rate"));
        }
        return ratings.isEmpty() ? 0 : (float) (sum / ratings.size());
    }
}
