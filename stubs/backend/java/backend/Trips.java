/*
 * Part of the backend stand-in (see Backend): travellers' trips and their live-now posts at duty
 * free. A record of db.trips has the keys id, member_id (the traveller), from_country,
 * from_country_id, from_city, to_country, to_country_id, to_city, departure_date and arrival_date
 * (yyyy-MM-dd'T'HH:mm:ssZ), and time_staying: null for a trip, the hours (as text) a live-now post
 * stays at duty free, which it does until live_until (ms). Country ids are Longs (0 for a country
 * the data files lack). member_name and member_image are added when a trip is answered.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Trips {
    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetTrips", request -> answer(db, search(db, request, false)));
        backend.on("GetLiveNow", request -> answer(db, search(db, request, true)));
        backend.on("GetMyTrips", request -> {
            List<Map<String, Object>> mine = Db.where(db.trips, "member_id", db.member(request).get("id"));
            return answer(db, newestFirst(mine));
        });
        backend.on("AddTrip", request -> {
            Map<String, Object> trip = save(backend, request, newTrip(db, request), false);
            db.trips.add(trip);
            return answer(db, trip);
        });
        backend.on("ModifyTrip", request -> answer(db, save(backend, request, own(db, request), false)));
        backend.on("AddLiveNow", request -> {
            Map<String, Object> post = save(backend, request, newTrip(db, request), true);
            db.trips.add(post);
            List<Map<String, Object>> posts = new ArrayList<>();
            posts.add(answer(db, post));
            return posts;
        });
        backend.on("ModifyLiveNow", request -> answer(db, save(backend, request, own(db, request), true)));
        // The app deletes trips and live-now posts alike through DeleteTrip.
        backend.on("DeleteTrip", request -> {
            db.trips.remove(own(db, request));
            return null;
        });
    }

    private static Map<String, Object> newTrip(Db db, Backend.Request request) {
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("id", db.newId());
        trip.put("member_id", db.member(request).get("id"));
        return trip;
    }

    /** The signed-in member's trip named by trip_id; another member's trip is refused. */
    private static Map<String, Object> own(Db db, Backend.Request request) {
        Map<String, Object> member = db.member(request);
        Map<String, Object> trip = Db.byId(db.trips, request.getLong("trip_id"), "Trip");
        if (!String.valueOf(member.get("id")).equals(String.valueOf(trip.get("member_id")))) {
            throw new Backend.Refusal("You can only change your own trips");
        }
        return trip;
    }

    /** Checks and stores the route, the dates and, for a live-now post, the hours of the stay. */
    private static Map<String, Object> save(Backend backend, Backend.Request request, Map<String, Object> trip, boolean live) {
        if (request.get("from_country").isEmpty() || request.get("to_country").isEmpty()) {
            throw new Backend.Refusal("Please choose the countries you travel from and to");
        }
        Date departure = date(request.get("departure_date"));
        Date arrival = date(request.get("arrival_date"));
        if (arrival.before(departure)) {
            throw new Backend.Refusal("The arrival date can't be before the departure date");
        }
        long hours = live ? request.getLong("time_staying") : 0;
        if (live && hours < 1) {
            throw new Backend.Refusal("Please choose how many hours you stay");
        }
        for (String end : new String[]{"from", "to"}) {
            trip.put(end + "_country", request.get(end + "_country"));
            trip.put(end + "_country_id", countryId(backend, request.get(end + "_country")));
            trip.put(end + "_city", request.get(end + "_city"));
        }
        trip.put("departure_date", request.get("departure_date"));
        trip.put("arrival_date", request.get("arrival_date"));
        trip.put("time_staying", live ? String.valueOf(hours) : null);
        trip.put("live_until", live ? System.currentTimeMillis() + hours * 3600000 : null);
        return trip;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(text);
        } catch (ParseException e) {
            throw new Backend.Refusal("Please choose the departure and arrival dates");
        }
    }

    private static long countryId(Backend backend, String title) {
        for (Map<String, Object> country : backend.records("countries.json")) {
            if (((String) country.get("title")).equalsIgnoreCase(title)) {
                return ((Number) country.get("id")).longValue();
            }
        }
        return 0;
    }

    /**
     * Trips, or the live-now posts still live, on the route asked for (a country id of "" or "0"
     * is any country) whose places or traveller's name hold the keyword.
     */
    private static List<Map<String, Object>> search(Db db, Backend.Request request, boolean live) {
        String keyword = request.get("keyword").trim().toLowerCase(Locale.US);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> trip : db.trips) {
            boolean isLive = trip.get("time_staying") != null;
            if (isLive != live || live && ((Number) trip.get("live_until")).longValue() < System.currentTimeMillis()
                    || !onRoute(request.get("from_country_id"), trip.get("from_country_id"))
                    || !onRoute(request.get("to_country_id"), trip.get("to_country_id"))) {
                continue;
            }
            String text = trip.get("from_city") + " " + trip.get("from_country") + " " + trip.get("to_city") + " "
                    + trip.get("to_country") + " " + Db.name(db.user(((Number) trip.get("member_id")).longValue()));
            if (text.toLowerCase(Locale.US).contains(keyword)) {
                found.add(trip);
            }
        }
        return newestFirst(found);
    }

    private static boolean onRoute(String asked, Object countryId) {
        return asked.isEmpty() || asked.equals("0") || asked.equals(String.valueOf(countryId));
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> trips) {
        List<Map<String, Object>> sorted = new ArrayList<>(trips);
        sorted.sort((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue()));
        return sorted;
    }

    private static List<Map<String, Object>> answer(Db db, List<Map<String, Object>> trips) {
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> trip : trips) {
            answers.add(answer(db, trip));
        }
        return answers;
    }

    /** A trip as the app reads it, with its traveller's name and picture as they are now. */
    private static Map<String, Object> answer(Db db, Map<String, Object> trip) {
        Map<String, Object> answer = new LinkedHashMap<>(trip);
        Map<String, Object> member = db.user(((Number) trip.get("member_id")).longValue());
        answer.put("member_name", Db.name(member));
        answer.put("member_image", member.get("profile_pic"));
        return answer;
    }
}
