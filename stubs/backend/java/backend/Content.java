/*
 * Part of the backend stand-in (see Backend): the reference data and pages, read from its data
 * files.
 */
package backend;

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
        backend.on("GetHowAppWorks", request -> backend.data("how_app_works.json"));
        backend.on("GetStores", request -> withImages(backend, backend.records("stores.json")));
    }

    /** Data files name their images by file; the app gets them as addresses on this server. */
    static List<Map<String, Object>> withImages(Backend backend, List<Map<String, Object>> records) {
        for (Map<String, Object> record : records) {
            record.put("image", backend.fileUrl((String) record.get("image")));
        }
        return records;
    }
}
