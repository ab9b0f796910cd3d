/*
 * Stand-in for the Google Places SDK (see Places): runs the searches against the backend
 * stand-in's "places" host (GET autocomplete?query=, GET place/{id}) on a worker thread; the
 * tasks' listeners run on the main thread. Without a base URL every task fails.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PlacesClient {
    private static final Executor WORKER = Executors.newCachedThreadPool();
    private final String baseUrl;

    public PlacesClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(WORKER, () -> {
            String query = request.getQuery() == null ? "" : request.getQuery();
            JsonArray found = get("autocomplete?query=" + URLEncoder.encode(query, "UTF-8")).getAsJsonArray();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (JsonElement e : found) {
                JsonObject o = e.getAsJsonObject();
                String text = o.get("fullText").getAsString();
                // The match range is found here by a case-insensitive search for the whole query,
                // where the Places SDK takes its ranges from the service: query "main" in "12 Main
                // St" gives start 3 and length 4, and a query not in the text gives start -1 and
                // length 0, so no span is set.
                int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
                predictions.add(new AutocompletePrediction(o.get("placeId").getAsString(), text, start, start < 0 ? 0 : query.length()));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(WORKER, () -> {
            JsonObject o = get("place/" + URLEncoder.encode(request.getPlaceId(), "UTF-8")).getAsJsonObject();
            List<Place.Field> fields = request.getPlaceFields();
            return new FetchPlaceResponse(new Place(
                    fields.contains(Place.Field.ID) ? o.get("placeId").getAsString() : null,
                    fields.contains(Place.Field.NAME) ? o.get("name").getAsString() : null,
                    fields.contains(Place.Field.ADDRESS) ? o.get("fullText").getAsString() : null,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()) : null));
        });
    }

    private JsonElement get(String path) throws IOException {
        if (baseUrl == null) {
            throw new IOException("no places service (system property places.url)");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            if (c.getResponseCode() != 200) {
                throw new IOException("places: HTTP " + c.getResponseCode() + " for " + path);
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in);
            }
        } finally {
            c.disconnect();
        }
    }
}
