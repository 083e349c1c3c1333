/*
 * Stand-in for the device's geocoder, which Robolectric, the app's host here, doesn't have (its own
 * Geocoder answers no address): the address at a point is the nearest of the places the Places
 * stand-in knows (places.json beside PlacesClient), with its city and country. Registered for the
 * tests and the start command in src/test/resources/robolectric.properties.
 */
package backend;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        JsonObject nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        try (InputStream in = PlacesClient.class.getResourceAsStream("places.json")) {
            for (JsonElement element : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                double distance = Math.pow(place.get("latitude").getAsDouble() - latitude, 2) + Math.pow(place.get("longitude").getAsDouble() - longitude, 2);
                if (distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
        }
        Address address = new Address(Locale.getDefault());
        address.setLocality(nearest.get("city").getAsString());
        address.setCountryName(nearest.get("country").getAsString());
        address.setAddressLine(0, nearest.get("address").getAsString());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
