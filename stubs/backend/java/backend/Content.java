/*
 * Part of the backend stand-in (see Backend): the reference data and pages, read from its data
 * files.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Content {
    static void register(Backend backend) {
        backend.on("GetCategories", request -> backend.data("categories.json"));
        backend.on("GetCountries", request -> backend.data("countries.json"));
        backend.on("GetFaqs", request -> backend.data("faqs.json"));
        backend.on("GetSettings", request -> backend.data("settings.json"));
        backend.on("GetSlides", request -> withImages(backend, backend.records("slides.json")));
        backend.on("GetTermsConditions", request -> backend.data("terms_conditions.json"));
        backend.on("GetStores", request -> withImages(backend, backend.records("stores.json")));
        backend.on("GetOurStory", request -> backend.data("our_story.json"));
        backend.on("GetLegal", request -> backend.data("privacy_policy.json"));
        backend.on("GetUsTerms", request -> backend.data("us_terms.json"));
        backend.on("GetIntTerms", request -> backend.data("int_terms.json"));
        backend.on("GetProviderAgreement", request -> backend.data("provider_agreement.json"));
        backend.on("GetHowAppWorks", request -> backend.data("how_it_works.json"));
        backend.on("FeedBack", request -> feedBack(backend.db, request));
    }

    /** Keeps what a user wrote on the feedback form, for the team to read; a message is needed. */
    static Object feedBack(Db db, Backend.Request request) {
        if (request.get("message").trim().isEmpty()) {
            throw new Backend.Refusal("Please write your message");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("id", db.newId());
        for (String field : new String[]{"name", "email", "phone", "message"}) {
            feedback.put(field, request.get(field));
        }
        feedback.put("date", Db.now());
        db.feedback.add(feedback);
        return null;
    }

    /** Data files name their images (and stores their pages) by file; the app gets addresses on this server. */
    static List<Map<String, Object>> withImages(Backend backend, List<Map<String, Object>> records) {
        for (Map<String, Object> record : records) {
            record.put("image", backend.fileUrl((String) record.get("image")));
            record.computeIfPresent("url", (key, page) -> backend.fileUrl((String) page));
        }
        return records;
    }
}
