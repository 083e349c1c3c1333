/*
 * Stand-in for the Google Places SDK, whose server can't be reached: answers from places.json,
 * the small place list beside this class on the class path (id, city, country, address, latitude,
 * longitude of each place). Answers come as completed gms Tasks, whose listeners run on the main
 * thread.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

public final class PlacesClient {

    private final JSONArray places;

    /** Made by Places.createClient. */
    public PlacesClient() {
        try (InputStream in = PlacesClient.class.getResourceAsStream("places.json")) {
            places = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("places.json can't be read", e);
        }
    }

    /** The places whose address holds the typed text, in any case, in the list's order. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query.trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            String address = place.optString("address");
            int at = address.toLowerCase(Locale.ROOT).indexOf(query);
            if (!query.isEmpty() && at >= 0) {
                predictions.add(new AutocompletePrediction(place.optString("id"), address, at, at + query.length()));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** Fails with an ApiException when no place has the id. The name is the place's city. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (place.optString("id").equals(request.placeId)) {
                try {
                    return Tasks.forResult(new FetchPlaceResponse(new Place(
                            request.fields.contains(Place.Field.NAME) ? place.getString("city") : null,
                            request.fields.contains(Place.Field.LAT_LNG)
                                    ? new LatLng(place.getDouble("latitude"), place.getDouble("longitude")) : null,
                            request.fields.contains(Place.Field.ADDRESS) ? place.getString("address") : null)));
                } catch (JSONException e) {
                    return Tasks.forException(e);
                }
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place with id " + request.placeId)));
    }
}
