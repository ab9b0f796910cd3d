/*
 * Backend stand-in routes of the end-rent part (api host): whether the running rent can finish
 * (the car's engine must be off), the parking note of the car's last location, ending the rent
 * with the car's own QR code (its duration from the rent's own start and its price from the price
 * rules the core routes serve), the rent's detail (a running rent's with its balance so far), and
 * the driver's referral (RAF) score. Seed data: seed/endrent.json (signed-in drivers with their
 * tokens, their cars and running rents).
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class EndRentRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** A driver may share the referral code once this many of their rents have ended. */
    private static final int RAF_RENTS = 1;

    private final Backend backend;

    private EndRentRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        EndRentRoutes routes = new EndRentRoutes(backend);
        routes.seed();
        backend.route("POST", "api", "v1/rent/can/finish", routes::canFinish);
        backend.route("PATCH", "api", "v1/rent/update-last-location", routes::lastLocation);
        backend.route("POST", "api", "v1/rent/end", routes::end);
        backend.route("GET", "api", "v1/rent/detail/([^/]+)", routes::detail);
        backend.route("GET", "api", "v1/voucher/raf-score", routes::rafScore);
    }

    /** Users (with their access token), vehicles and rents; a rent started "started_minutes_ago". */
    private void seed() {
        JsonObject seed = backend.seed("endrent");
        for (JsonElement e : array(seed, "users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            String token = string(user, "access_token");
            user.remove("access_token");
            backend.store.users.putIfAbsent(string(user, "id"), user);
            if (token != null) backend.store.accessTokens.put(token, string(user, "id"));
        }
        for (JsonElement e : array(seed, "vehicles")) {
            backend.store.vehicles.putIfAbsent(string(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : array(seed, "rents")) {
            JsonObject rent = e.getAsJsonObject().deepCopy();
            if (rent.has("started_minutes_ago")) {
                String start = LocalDateTime.now().minusMinutes(rent.remove("started_minutes_ago").getAsLong()).format(TIME);
                rent.addProperty("start_at", start);
                rent.addProperty("rent_start_at", start);
            }
            backend.store.rents.putIfAbsent(string(rent, "id"), rent);
        }
    }

    /** The running rent of the request's user, or an answer the app shows. */
    private JsonObject runningRent(Backend.Request request) throws Backend.Fail {
        String userId = string(backend.store.requireUser(request), "id");
        for (JsonObject rent : backend.store.rents.values()) {
            if (userId.equals(string(rent, "customer")) && "in_rent".equals(string(rent, "state"))) return rent;
        }
        throw new Backend.Fail(400, detail("You have no running rental."));
    }

    private JsonObject vehicle(JsonObject rent) {
        JsonObject vehicle = backend.store.vehicles.get(string(rent, "vehicle_id"));
        return vehicle != null ? vehicle : new JsonObject();
    }

    /** Why the rent cannot finish now, or null when it can. */
    private String refusal(JsonObject rent) {
        JsonElement engine = vehicle(rent).get("engine_on");
        return engine != null && engine.getAsBoolean() ? "Turn off the engine before you end the rental." : null;
    }

    private Backend.Response canFinish(Backend.Request request) throws Backend.Fail {
        String refusal = refusal(runningRent(request));
        JsonObject meta = new JsonObject();
        meta.addProperty("type", refusal == null ? "pass" : "warning");
        if (refusal != null) {
            meta.addProperty("title", "The rental cannot end yet");
            meta.addProperty("description", refusal);
            meta.addProperty("button_text", "OK");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", refusal == null);
        answer.add("meta", meta);
        return Backend.Response.ok(answer);
    }

    /** Where the driver left the car, as they described it. */
    private Backend.Response lastLocation(Backend.Request request) throws Backend.Fail {
        JsonObject rent = runningRent(request);
        String location = string(request.json(), "last_rent_location");
        if (location == null || location.trim().isEmpty()) throw new Backend.Fail(400, detail("Describe where you parked the car."));
        rent.addProperty("last_rent_location", location.trim());
        return Backend.Response.ok(rent);
    }

    /**
     * Ends the running rent once its doors are closed with the car's own QR code: without a code the
     * app is asked (456, with the modal it shows) to scan it; another car's code is refused.
     */
    private Backend.Response end(Backend.Request request) throws Backend.Fail {
        JsonObject rent = runningRent(request);
        JsonObject vehicle = vehicle(rent);
        String code = request.query.getOrDefault("qr_code", "");
        if (code.isEmpty() || "null".equals(code)) {
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "Scan the QR code");
            modal.addProperty("content", "The doors lock with the **QR code** on the car's windscreen.");
            modal.addProperty("alert_type", "horizontal");
            modal.addProperty("primary_button_title", "Try again");
            modal.addProperty("secondary_button_title", "Scan QR code");
            throw new Backend.Fail(456, modal);
        }
        if (!code.equals(string(vehicle, "qr_code"))) {
            throw new Backend.Fail(400, detail("This QR code does not belong to the car you are renting."));
        }
        String refusal = refusal(rent);
        if (refusal != null) throw new Backend.Fail(400, detail(refusal));

        LocalDateTime end = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject priced = priced(rent, vehicle, end);
        for (String key : priced.keySet()) rent.add(key, priced.get(key));
        rent.addProperty("state", "finished");
        rent.addProperty("end_at", end.format(TIME));
        rent.addProperty("doors_closed_at", end.format(TIME));
        closed(rent, vehicle);
        vehicle.addProperty("status", "available");
        return Backend.Response.ok(rent);
    }

    /**
     * What a rent's summary reads of its car once the rent is over (ended or cancelled): the car's fuel
     * level and the distance between its odometer at the start and now (none without both readings).
     */
    static void closed(JsonObject rent, JsonObject vehicle) {
        if (vehicle.has("fuel_level")) {
            rent.add("end_fuel_level", vehicle.get("fuel_level"));
            rent.add("end_fuel_level_ratio", vehicle.get(vehicle.has("fuel_level_ratio") ? "fuel_level_ratio" : "fuel_level"));
        }
        if (vehicle.has("odometer")) rent.add("end_odometer", vehicle.get("odometer"));
        rent.addProperty("total_distance", rent.has("end_odometer") && rent.has("start_odometer")
                ? rent.get("end_odometer").getAsDouble() - rent.get("start_odometer").getAsDouble() : 0);
    }

    /**
     * The rent's duration and price from its own start until the given time, by its car's price
     * rule: its rent line, total minutes and time, and its total.
     */
    private JsonObject priced(JsonObject rent, JsonObject vehicle, LocalDateTime until) throws Backend.Fail {
        String startText = string(rent, "rent_start_at") != null ? string(rent, "rent_start_at") : string(rent, "start_at");
        LocalDateTime start = LocalDateTime.parse(startText.length() > 19 ? startText.substring(0, 19) : startText, TIME);
        long minutes = minutes(start, until);
        JsonObject rule = priceRule(rent, vehicle);
        double amount = price(rule, minutes);
        String priceType = string(rule, "sub_rule") == null ? "minute" : string(rule, "sub_rule").toLowerCase();

        JsonObject priced = new JsonObject();
        priced.addProperty("total_amount", amount);
        priced.addProperty("total_amount_without_discount", amount);
        priced.addProperty("voucher_amount", 0.0);
        JsonArray items = new JsonArray();
        items.add(timed(priced, rent, "rent", amount, priceType, start, until));
        priced.add("items", items);
        return priced;
    }

    /**
     * A rent's time from its start until the given time: its duration (total_duration in started
     * minutes, total_rent_time as the summary reads it), and the item of that kind and amount for it.
     */
    static JsonObject timed(JsonObject into, JsonObject rent, String kind, double amount, String priceType, LocalDateTime start, LocalDateTime until) {
        long minutes = minutes(start, until);
        JsonObject item = new JsonObject();
        item.addProperty("rent_id", string(rent, "id"));
        item.addProperty("item", kind);
        item.addProperty("amount", amount);
        item.addProperty("start_at", start.format(TIME));
        item.addProperty("end_at", until.format(TIME));
        item.addProperty("created_at", until.format(TIME));
        item.addProperty("package_minutes", "0");
        item.addProperty("price_type", priceType);
        into.addProperty("total_duration", minutes);
        into.addProperty("total_rent_time", minutes < 60 ? minutes + " min" : minutes / 60 + " h " + minutes % 60 + " min");
        return item;
    }

    /** The started minutes from the start until the given time, one at least. */
    static long minutes(LocalDateTime start, LocalDateTime until) {
        return Math.max(1, (Duration.between(start, until).getSeconds() + 59) / 60);
    }

    /** The price rule of the rent's car (its price_rule_id), from the rules the core routes serve. */
    private JsonObject priceRule(JsonObject rent, JsonObject vehicle) throws Backend.Fail {
        JsonElement id = vehicle.get("price_rule_id");
        if (id == null && rent.has("vehicle_info")) id = rent.getAsJsonObject("vehicle_info").get("price_rule_id");
        for (JsonElement e : array(backend.seed("core"), "price_rules")) {
            if (id != null && e.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, detail("The car has no price rule."));
    }

    /** A rule's amount for every started minute (MINUTE) or day (DAY) of the rent. */
    static double price(JsonObject rule, long minutes) {
        double amount = rule.has("amount") ? rule.get("amount").getAsDouble() : 0;
        long units = "DAY".equals(string(rule, "sub_rule")) ? (minutes + 1439) / 1440 : minutes;
        return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(units)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private Backend.Response detail(Backend.Request request) throws Backend.Fail {
        String userId = string(backend.store.requireUser(request), "id");
        JsonObject rent = backend.store.rents.get(request.group(1));
        if (rent == null || !userId.equals(string(rent, "customer"))) throw new Backend.Fail(404, detail("No such rental."));
        if (!"in_rent".equals(string(rent, "state"))) return Backend.Response.ok(rent);
        // A running rent's detail: its balance so far, priced up to now.
        JsonObject running = rent.deepCopy();
        JsonObject priced = priced(rent, vehicle(rent), LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
        for (String key : priced.keySet()) running.add(key, priced.get(key));
        return Backend.Response.ok(running);
    }

    /** The referral prompt after a rent: the driver's own invitation code, once enough rents ended. */
    private Backend.Response rafScore(Backend.Request request) throws Backend.Fail {
        JsonObject user = backend.store.requireUser(request);
        int ended = 0;
        for (JsonObject rent : backend.store.rents.values()) {
            if (string(user, "id").equals(string(rent, "customer")) && "finished".equals(string(rent, "state"))) ended++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "Invite your friends");
        answer.addProperty("description", "Share your code: your friends get a discount on their first rental.");
        answer.addProperty("invite_text", "Rent a car with my code " + string(user, "invitation_code") + " and get a discount.");
        answer.addProperty("min_rating", 4);
        answer.addProperty("raf_prompt", ended >= RAF_RENTS && string(user, "invitation_code") != null);
        answer.addProperty("voucher_code", string(user, "invitation_code"));
        answer.addProperty("total_rent_count", ended);
        return Backend.Response.ok(answer);
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject detail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
