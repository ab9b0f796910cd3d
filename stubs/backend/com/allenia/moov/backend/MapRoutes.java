/*
 * Backend stand-in routes of the main screen's map (search and api hosts): the cars of the seed at
 * their places, searched around a place; the radar a user leaves for a car to appear; the points of
 * interest (parking, petrol, car wash, charge points) and the service area; and the rent a
 * reservation makes: it holds its car and changes the rent state (store.rents, in the app's
 * RentStateResponse shape), its cancel price and reasons, and a cancel that frees the car again.
 * The address search of the search host answers from the seed's addresses (by text, or the nearest
 * to a pin); the route suggestions of a chosen one keep it as their session's destination, and the
 * package suggestions of that session offer the cars near the user with the trip's route.
 * Payment is billing: the pre-authorisation of a reservation answers unpaid unless a test calls
 * setPaymentMade. The add-ons of the seed are listed (api host), and an accepted one becomes an
 * add_on item of the user's open rent.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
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
    /** The destination of each address search session (its route suggestions' session_id). */
    private final Map<String, JsonObject> destinations = new ConcurrentHashMap<>();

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
        // the reserved car's photos are the api host's (seed/media)
        for (JsonElement rent : JsonParser.parseString(routes.seed.get("rents").toString().replace("{api}", backend.url("api"))).getAsJsonArray()) {
            backend.store.rents.putIfAbsent(rent.getAsJsonObject().get("id").getAsString(), rent.getAsJsonObject());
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
        // The special areas where a car may be left (drop zones): the seed's city has none.
        backend.route("POST", "api", "v1/service-area/special-area/drop-zone", request -> Backend.Response.ok(data(new JsonArray())));
        backend.route("PUT", "api", "v1/rent/?", routes::reserve);
        backend.route("POST", "api", "v1/price/calculate/installment", routes::installments);
        backend.route("DELETE", "api", "v1/rent/?", routes::cancel);
        backend.route("GET", "api", "v1/rent/cancel_price", routes::cancelPrice);
        backend.route("POST", "api", "v1/addon/search", routes::addOns);
        backend.route("PUT", "api", "v1/rent/addon/([^/]+)", routes::addAddOn);
        backend.route("POST", "search", "v1/address/search", routes::searchAddress);
        backend.route("POST", "search", "v1/address/reverse", routes::reverseAddress);
        backend.route("POST", "api", "v1/geo/route-suggestions", routes::routeSuggestions);
        backend.route("GET", "api", "route-packages", request -> Backend.Response.html("<html><body><h1>Packages for your trip</h1></body></html>"));
        backend.route("POST", "search", "v1/package/suggestions", routes::packageSuggestions);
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

    // ---- address search and trips

    /** The seed's addresses whose title or address holds the text. */
    private Backend.Response searchAddress(Backend.Request request) {
        String text = string(request.json(), "search_text");
        String needle = text == null ? "" : text.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if ((string(a, "title") + " " + string(a, "address")).toLowerCase(Locale.ROOT).contains(needle)) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"title", "subtitle", "address", "events"}) item.add(key, a.get(key));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("address_list", list);
        return Backend.Response.ok(data(data));
    }

    /** The seed's address nearest to the pin. */
    private Backend.Response reverseAddress(Backend.Request request) {
        JsonObject pin = request.json().getAsJsonObject("pin_location");
        JsonObject a = nearestAddress(pin);
        JsonObject data = new JsonObject();
        data.add("address", a.get("title"));
        data.add("pin_label", a.get("subtitle"));
        data.add("events", a.get("events"));
        return Backend.Response.ok(data(data));
    }

    private JsonObject nearestAddress(JsonObject at) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            double km = distanceKm(at.get("lat").getAsDouble(), at.get("lon").getAsDouble(), a.get("lat").getAsDouble(), a.get("lon").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = a;
            }
        }
        return best;
    }

    /** The trip's destination: the asked place, else the session's, else the seed's address of that title; 422 when none is known. */
    private JsonObject destination(JsonObject body) throws Backend.Fail {
        JsonElement location = body.get("destination_location");
        if (location != null && location.isJsonObject()) return nearestAddress(location.getAsJsonObject());
        String session = string(body, "session_id");
        if (session != null && destinations.containsKey(session)) return destinations.get(session);
        String title = string(body, "destination_address");
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(422, "unknown destination");
    }

    /** What the app offers for a trip to the chosen place (an alert on the map and its sheet); the place is kept for the session. */
    private Backend.Response routeSuggestions(Backend.Request request) throws Backend.Fail {
        JsonObject body = request.json();
        JsonObject to = destination(body);
        String session = string(body, "session_id");
        if (session != null) destinations.put(session, to);
        JsonObject alert = new JsonObject();
        alert.addProperty("title", "Packages for your trip to " + string(to, "title"));
        alert.addProperty("info", "Cars near you with a package that fits the trip.");
        alert.addProperty("button_text", "See cars");
        alert.add("items", JsonParser.parseString(seed.get("route_items").toString().replace("{api}", backend.url("api"))));
        JsonObject data = new JsonObject();
        data.add("alert", alert);
        data.add("bottom_sheet", alert.deepCopy());
        JsonObject events = new JsonObject();
        events.addProperty("inside_dropzone", false);
        data.add("events", events);
        return Backend.Response.ok(data(data));
    }

    /** The free cars near the user for the trip, its route (from the user to the destination) and its length. */
    private Backend.Response packageSuggestions(Backend.Request request) throws Backend.Fail {
        JsonObject body = request.json();
        JsonObject to = destination(body);
        JsonObject from = body.getAsJsonObject("user_location");
        double lat = from.get("lat").getAsDouble();
        double lon = from.get("lon").getAsDouble();
        double tripKm = distanceKm(lat, lon, to.get("lat").getAsDouble(), to.get("lon").getAsDouble());
        JsonArray vehicles = new JsonArray();
        for (JsonObject vehicle : backend.store.vehicles.values()) {
            if (heldBy(vehicle.get("id").getAsString()) != null) continue;
            JsonObject geom = vehicle.getAsJsonObject("geom");
            if (geom == null) continue; // as in the search: a car that reports no place is not suggested
            if (distanceKm(lat, lon, geom.get("lat").getAsDouble(), geom.get("lon").getAsDouble()) <= seed.get("search_radius_km").getAsDouble()) {
                vehicles.add(vehicle.deepCopy());
            }
        }
        JsonObject end = new JsonObject();
        end.add("lat", to.get("lat"));
        end.add("lon", to.get("lon"));
        JsonArray points = new JsonArray();
        points.add(from.deepCopy());
        points.add(end);
        JsonObject leg = new JsonObject();
        leg.add("points", points);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        int minutes = (int) Math.max(1, Math.round(tripKm * 3));
        JsonObject tooltip = new JsonObject();
        tooltip.addProperty("text", minutes + " min");
        JsonObject route = new JsonObject();
        route.add("tooltip", tooltip);
        route.add("legs", legs);
        JsonObject events = new JsonObject();
        events.addProperty("route_minute", minutes);
        events.addProperty("route_km", (int) Math.ceil(tripKm));
        JsonObject data = new JsonObject();
        data.add("vehicles", vehicles);
        data.add("route", route);
        data.add("events", events);
        return Backend.Response.ok(data(data));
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
        if (body.has("voucher_code")) rent.add("voucher_code", body.get("voucher_code"));
        rent.addProperty("total_amount", pkg == null ? 0.0 : pkg.get("pre_auth_price").getAsDouble());
        rent.add("items", new JsonArray());
        rent.add("transactions", new JsonArray());
        rent.addProperty("rent_type", request.query.get("rent_type"));
        backend.store.rents.put(rent.get("id").getAsString(), rent);
        JsonObject answer = rent.deepCopy();
        answer.addProperty("local_time_tr_tr", now());
        return Backend.Response.ok(answer);
    }

    // ---- add-ons

    /** The seed's add-ons, a page of them (skip, limit) in the app's paged list. */
    private Backend.Response addOns(Backend.Request request) throws Backend.Fail {
        backend.store.requireUser(request);
        JsonObject body = request.json();
        int skip = body.has("skip") ? body.get("skip").getAsInt() : 0;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray all = seed.getAsJsonArray("add_ons");
        JsonArray data = new JsonArray();
        for (int i = skip; i < all.size() && i < skip + limit; i++) data.add(all.get(i).deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("total_count", all.size());
        answer.addProperty("start", skip);
        answer.addProperty("limit", limit);
        answer.addProperty("draw", 1);
        answer.add("data", data);
        return Backend.Response.ok(answer);
    }

    /** An accepted add-on becomes an item of the user's open rent (price type add_on); 455 without a rent. */
    private Backend.Response addAddOn(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        JsonObject addOn = null;
        for (JsonElement a : seed.getAsJsonArray("add_ons")) {
            if (request.group(1).equals(string(a.getAsJsonObject(), "id"))) addOn = a.getAsJsonObject();
        }
        if (addOn == null) throw new Backend.Fail(404, "no such add-on");
        JsonObject rent = openRentOf(user.get("id").getAsString());
        if (rent == null) throw new Backend.Fail(455, "no rent");
        JsonObject item = new JsonObject();
        item.add("rent_id", rent.get("id"));
        item.add("item", addOn.get("name"));
        item.add("amount", addOn.get("amount"));
        item.add("end_at", null);
        item.addProperty("start_at", now());
        item.addProperty("created_at", now());
        item.addProperty("package_minutes", "0");
        item.addProperty("price_type", "add_on");
        item.add("voucher_code", null);
        rent.getAsJsonArray("items").add(item);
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

    /** The instalment options of a package's price: one to three equal parts. */
    private Backend.Response installments(Backend.Request request) throws Backend.Fail {
        backend.store.requireUser(request);
        JsonObject body = request.json();
        JsonObject pkg = body.has("packageId") ? packageById(body.get("packageId").getAsInt()) : null;
        if (pkg == null) throw new Backend.Fail(404, "no such package");
        double price = pkg.get("price").getAsDouble();
        JsonArray options = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            JsonObject option = new JsonObject();
            option.addProperty("installmentCount", n);
            option.addProperty("installmentAmount", Math.round(price / n * 100) / 100.0);
            option.addProperty("installmentText", n == 1 ? "Single payment" : n + " instalments of " + String.format(Locale.ROOT, "%.2f", price / n) + " TL");
            option.addProperty("amount", price);
            options.add(option);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "Instalments");
        data.addProperty("text", "Choose how many instalments the package is paid in.");
        data.add("installmentOptions", options);
        return Backend.Response.ok(data(data));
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
        // the reservation's time until the cancel, and its item: the fee for the walk to the car
        if (!rent.has("items")) rent.add("items", new JsonArray());
        rent.getAsJsonArray("items").add(EndRentRoutes.timed(rent, rent, "walk_time", seed.get("cancel_price").getAsDouble(), "cancel",
                LocalDateTime.parse(string(rent, "start_at").substring(0, 19)), LocalDateTime.parse(string(rent, "end_at"))));
        rent.addProperty("total_amount", seed.get("cancel_price").getAsDouble());
        rent.addProperty("total_amount_without_discount", seed.get("cancel_price").getAsDouble());
        rent.addProperty("voucher_amount", 0.0);
        EndRentRoutes.closed(rent, backend.store.vehicles.get(string(rent, "vehicle_id")));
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
