/*
 * Backend stand-in routes of the main screen's map (search and api hosts): the cars of the seed at
 * their places, searched around a place; the radar a user leaves for a car to appear; the points of
 * interest (parking, petrol, car wash, charge points) and the service area; and the rent a
 * reservation makes: it holds its car and changes the rent state (store.rents, in the app's
 * RentStateResponse shape), its cancel price and reasons, and a cancel that frees the car again.
 * Payment is billing: the pre-authorisation of a reservation answers unpaid unless a test calls
 * setPaymentMade.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MapRoutes {
    private static final Map<Backend, MapRoutes> BY_BACKEND = new ConcurrentHashMap<>();

    private final Backend backend;
    private final JsonObject seed;
    /** The radar of each user, by user id (or "guest"). */
    private final Map<String, JsonObject> radars = new ConcurrentHashMap<>();
    /** Users whose payment a test has set as made. */
    private final Map<String, Boolean> paymentsMade = new ConcurrentHashMap<>();
    private final AtomicLong rentNumbers = new AtomicLong(1000);

    private MapRoutes(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("map");
    }

    /** The map routes of a running backend. */
    public static MapRoutes of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    static void register(Backend backend) {
        MapRoutes routes = new MapRoutes(backend);
        BY_BACKEND.put(backend, routes);
        for (JsonElement vehicle : routes.seed.getAsJsonArray("vehicles")) {
            backend.store.vehicles.put(vehicle.getAsJsonObject().get("id").getAsString(), vehicle.getAsJsonObject().deepCopy());
        }
        // A customer whose car the seed holds in a reservation (to cancel it from the main screen), and the checkout's member.
        for (JsonElement user : routes.seed.getAsJsonArray("users")) {
            backend.store.users.putIfAbsent(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject().deepCopy());
        }
        for (JsonElement rent : routes.seed.getAsJsonArray("rents")) {
            backend.store.rents.putIfAbsent(rent.getAsJsonObject().get("id").getAsString(), rent.getAsJsonObject().deepCopy());
        }
        // The card of the checkout member's payment method (saved earlier through the gateway's 3-D page).
        for (Map.Entry<String, JsonElement> cards : routes.seed.getAsJsonObject("cards").entrySet()) {
            for (JsonElement card : cards.getValue().getAsJsonArray()) PaymentsRoutes.of(backend).saveCard(cards.getKey(), card.getAsJsonObject().deepCopy());
        }
        backend.route("POST", "search", "v1/vehicle/nearby", routes::nearby);
        backend.route("POST", "search", "v1/vehicle/search", routes::search);
        backend.route("POST", "search", "v1/radar/?", routes::createRadar);
        backend.route("GET", "search", "v1/radar/?", routes::getRadar);
        backend.route("GET", "search", "v1/package/?", routes::packages);
        backend.route("DELETE", "search", "v1/radar/?", routes::deleteRadar);
        backend.route("GET", "api", "v1/rent/?", routes::rentState);
        backend.route("POST", "api", "v1/parkplace/search", request -> routes.places(request, "park_places", false));
        backend.route("POST", "api", "v1/petrolstation/search", request -> routes.places(request, "petrol_stations", false));
        backend.route("POST", "api", "v1/carwash/search", request -> routes.places(request, "car_washes", true));
        backend.route("POST", "api", "v1/charge-point/search", request -> routes.places(request, "charge_points", true));
        backend.route("POST", "api", "v1/service-area/?", request -> Backend.Response.ok(routes.seed.get("service_areas").deepCopy()));
        backend.route("PUT", "api", "v1/rent/?", routes::reserve);
        backend.route("DELETE", "api", "v1/rent/?", routes::cancel);
        backend.route("GET", "api", "v1/rent/cancel_price", routes::cancelPrice);
        backend.route("POST", "api", "v1/rent/cancel_reason/search-v2", request -> Backend.Response.ok(data(routes.seed.get("cancel_reasons").deepCopy())));
    }

    // ---- cars

    /** The cars free to rent within the seed's radius of the pin, of the asked vehicle types. */
    private Backend.Response nearby(Backend.Request request) {
        JsonObject body = request.json();
        JsonObject pin = body.getAsJsonObject("pin_location");
        double lat = pin.get("lat").getAsDouble();
        double lon = pin.get("lon").getAsDouble();
        List<String> types = new ArrayList<>();
        if (body.has("vehicle_types")) {
            for (JsonElement t : body.getAsJsonArray("vehicle_types")) types.add(t.getAsString());
        }
        double radius = seed.get("search_radius_km").getAsDouble();
        JsonArray hits = new JsonArray();
        for (JsonObject vehicle : backend.store.vehicles.values()) {
            if (heldBy(vehicle.get("id").getAsString()) != null) continue;
            if (!types.isEmpty() && !types.contains("CAR")) continue;
            JsonObject geom = vehicle.getAsJsonObject("geom");
            if (geom == null) continue; // a car that reports no place (another part's seed) is not searched
            double km = distanceKm(lat, lon, geom.get("lat").getAsDouble(), geom.get("lon").getAsDouble());
            if (km > radius) continue;
            JsonObject hit = vehicle.deepCopy();
            hit.addProperty("geo_distance", String.format(Locale.ROOT, "%.1f km", km));
            hit.addProperty("walk_time", (float) Math.max(1, Math.round(km * 12)));
            hits.add(hit);
        }
        return Backend.Response.ok(searchResponse(hits));
    }

    /** One car by its id, wherever it stands. */
    private Backend.Response search(Backend.Request request) {
        JsonObject body = request.json();
        JsonArray hits = new JsonArray();
        JsonElement id = body.get("vehicle_id");
        if (id != null && !id.isJsonNull()) {
            JsonObject vehicle = backend.store.vehicles.get(id.getAsString());
            if (vehicle != null) hits.add(vehicle.deepCopy());
        }
        return Backend.Response.ok(searchResponse(hits));
    }

    private JsonObject searchResponse(JsonArray hits) {
        JsonObject response = new JsonObject();
        response.add("hits", hits);
        response.addProperty("total", hits.size());
        response.addProperty("filtered_total", hits.size());
        response.add("prices", seed.get("prices").deepCopy());
        response.add("models", seed.get("models").deepCopy());
        response.add("cheapest_packages", seed.get("cheapest_packages").deepCopy());
        response.add("messages", new JsonObject());
        return response;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- points of interest

    /** The seed's places of one kind (parking, petrol, car wash, charge points), as many as the request's limit. */
    private Backend.Response places(Backend.Request request, String kind, boolean withRadius) {
        JsonObject body = request.json();
        int limit = body.has("limit") ? body.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray all = seed.getAsJsonArray(kind);
        JsonArray data = new JsonArray();
        for (int i = 0; i < all.size() && i < limit; i++) data.add(all.get(i).deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("total_count", all.size());
        answer.addProperty("start", 0);
        answer.addProperty("limit", limit);
        answer.addProperty("draw", 1);
        answer.add("data", data);
        if (withRadius) answer.add("radius", seed.get("place_radius"));
        return Backend.Response.ok(answer);
    }

    // ---- radar

    private String owner(Backend.Request request) {
        JsonObject user = backend.store.user(request);
        return user == null ? "guest" : user.get("id").getAsString();
    }

    /** Keeps the user's radar: the area and time window in which a car should appear. */
    private Backend.Response createRadar(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject body = request.json();
        JsonObject radar = new JsonObject();
        radar.addProperty("id", "r-" + rentNumbers.incrementAndGet());
        radar.addProperty("customer_id", user.get("id").getAsString());
        radar.addProperty("is_active", true);
        radar.add("request_data", body);
        radar.add("start_date", body.get("start_date"));
        radar.add("end_date", body.get("end_date"));
        radar.addProperty("duration_in_minutes", minutesBetween(body.get("start_date").getAsString(), body.get("end_date").getAsString()));
        radar.addProperty("is_customer_informed", false);
        radars.put(user.get("id").getAsString(), radar);
        return Backend.Response.ok(data(radar));
    }

    private Backend.Response getRadar(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject radar = radars.get(user.get("id").getAsString());
        if (radar == null) throw new Backend.Fail(404, "no radar");
        return Backend.Response.ok(data(radar));
    }

    private Backend.Response deleteRadar(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        if (radars.remove(user.get("id").getAsString()) == null) throw new Backend.Fail(404, "no radar");
        return Backend.Response.ok(new JsonObject());
    }

    /** The radar a user keeps, or null. */
    public JsonObject radarOf(String userId) {
        return radars.get(userId);
    }

    private static int minutesBetween(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
            Date from = format.parse(start.replace('T', ' '));
            Date to = format.parse(end.replace('T', ' '));
            return (int) ((to.getTime() - from.getTime()) / 60000);
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- rents

    /** The rent that holds a car (not ended nor cancelled), or null. */
    public JsonObject heldBy(String vehicleId) {
        for (JsonObject rent : backend.store.rents.values()) {
            if (vehicleId.equals(string(rent, "vehicle_id")) && isOpen(rent)) return rent;
        }
        return null;
    }

    /** The user's open rent, or null. */
    public JsonObject openRentOf(String userId) {
        for (JsonObject rent : backend.store.rents.values()) {
            if (userId.equals(string(rent, "customer")) && isOpen(rent)) return rent;
        }
        return null;
    }

    /** A rent that is reserved, waiting or running (the app's waiting_for_start, pre_rent, in_rent). */
    private static boolean isOpen(JsonObject rent) {
        String state = string(rent, "state");
        return "waiting_for_start".equals(state) || "pre_rent".equals(state) || "in_rent".equals(state);
    }

    /** The user's current rent; 455 when there is none. */
    private Backend.Response rentState(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject rent = openRentOf(user.get("id").getAsString());
        if (rent == null) throw new Backend.Fail(455, "no rent");
        JsonObject answer = rent.deepCopy();
        answer.addProperty("local_time_tr_tr", now());
        return Backend.Response.ok(answer);
    }

    /**
     * Reserves a car: the car must be free and the user without an open rent; the package's
     * pre-authorisation is billing, so it answers unpaid (402) unless a test set the user's payment
     * as made. A reservation holds the car and waits for the user (waiting_for_start).
     */
    private Backend.Response reserve(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        String userId = user.get("id").getAsString();
        JsonObject body = request.json();
        String vehicleId = string(body, "vehicle_id");
        JsonObject vehicle = vehicleId == null ? null : backend.store.vehicles.get(vehicleId);
        if (vehicle == null) throw new Backend.Fail(404, "no such car");
        if (heldBy(vehicleId) != null) throw new Backend.Fail(409, "the car is not free");
        if (openRentOf(userId) != null) throw new Backend.Fail(409, "you already have a rent");
        String profile = string(body, "payment_profile_id");
        if (profile == null || profile.isEmpty()) throw new Backend.Fail(400, "no payment method");
        if (!paymentMade(userId)) throw new Backend.Fail(402, "the pre-authorisation was not paid");
        JsonObject pkg = packageById(body.has("package_id") && !body.get("package_id").isJsonNull() ? body.get("package_id").getAsInt() : -1);
        long number = rentNumbers.incrementAndGet();
        JsonObject rent = new JsonObject();
        rent.addProperty("id", "rent-" + number);
        rent.addProperty("auto_increment_id", number);
        rent.addProperty("customer", userId);
        rent.addProperty("state", "waiting_for_start");
        rent.addProperty("vehicle", string(vehicle, "plate"));
        rent.addProperty("vehicle_id", vehicleId);
        rent.add("vehicle_info", vehicle.deepCopy());
        rent.addProperty("start_at", now());
        rent.addProperty("rent_start_photo_required", false);
        rent.addProperty("is_first_rent", backend.store.rents.values().stream().noneMatch(r -> userId.equals(string(r, "customer"))));
        rent.addProperty("is_package", pkg != null && !pkg.get("is_default").getAsBoolean());
        rent.addProperty("payment_profile", profile);
        rent.addProperty("total_amount", pkg == null ? 0.0 : pkg.get("pre_auth_price").getAsDouble());
        rent.add("items", new JsonArray());
        rent.add("transactions", new JsonArray());
        rent.addProperty("rent_type", request.query.get("rent_type"));
        backend.store.rents.put(rent.get("id").getAsString(), rent);
        JsonObject answer = rent.deepCopy();
        answer.addProperty("local_time_tr_tr", now());
        return Backend.Response.ok(answer);
    }

    /** The packages of a car (model_id: the car's or its model's id): the seed's prices and their usage times. */
    private Backend.Response packages(Backend.Request request) throws Backend.Fail {
        String id = String.valueOf(request.query.get("model_id"));
        boolean known = backend.store.vehicles.values().stream()
                .anyMatch(v -> v.has("id") && id.equals(v.get("id").getAsString())
                        || v.has("vehicle_model_id") && id.equals(v.get("vehicle_model_id").getAsString()));
        if (!known) throw new Backend.Fail(404, "no such car");
        JsonObject answer = new JsonObject();
        answer.add("prices", seed.get("prices").deepCopy());
        com.google.gson.JsonArray times = new com.google.gson.JsonArray();
        for (JsonElement p : seed.getAsJsonArray("prices")) {
            JsonElement keys = p.getAsJsonObject().get("usage_time_key");
            if (keys == null || keys.isJsonNull()) continue;
            for (JsonElement key : keys.getAsJsonArray()) {
                JsonObject time = new JsonObject();
                time.add("key", key);
                time.add("text", p.getAsJsonObject().getAsJsonObject("package_detail").get("package_title"));
                times.add(time);
            }
        }
        answer.add("usage_times", times);
        return Backend.Response.ok(answer);
    }

    private JsonObject packageById(int id) {
        for (JsonElement p : seed.getAsJsonArray("prices")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        }
        return null;
    }

    /** The price of cancelling the user's reservation now (the seed's fee). */
    private Backend.Response cancelPrice(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject rent = openRentOf(user.get("id").getAsString());
        if (rent == null) throw new Backend.Fail(455, "no rent");
        JsonObject answer = rent.deepCopy();
        answer.addProperty("total_amount", seed.get("cancel_price").getAsDouble());
        answer.addProperty("local_time_tr_tr", now());
        return Backend.Response.ok(answer);
    }

    /** Cancels the user's reservation with a reason: the rent ends as cancelled and its car is free again. */
    private Backend.Response cancel(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject rent = openRentOf(user.get("id").getAsString());
        if (rent == null) throw new Backend.Fail(455, "no rent");
        if ("in_rent".equals(string(rent, "state"))) throw new Backend.Fail(409, "a running rent is ended, not cancelled");
        String reason = request.query.get("cancel_reason_id");
        if (reason == null) throw new Backend.Fail(400, "a reason is needed");
        rent.addProperty("state", "cancel");
        rent.addProperty("cancel_reason_id", Integer.parseInt(reason));
        JsonObject body = request.json();
        if (body.has("cancel_description")) rent.add("cancel_description", body.get("cancel_description"));
        rent.addProperty("end_at", now());
        rent.addProperty("total_amount", seed.get("cancel_price").getAsDouble());
        JsonObject answer = rent.deepCopy();
        answer.addProperty("local_time_tr_tr", now());
        return Backend.Response.ok(answer);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String string(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject data(JsonElement element) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", element);
        return wrapper;
    }

    // ---- payment (billing)

    /** Only a test calls this: the user's payment counts as made from now on. */
    public void setPaymentMade(String userId) {
        paymentsMade.put(userId, true);
    }

    boolean paymentMade(String userId) {
        return paymentsMade.containsKey(userId);
    }
}
