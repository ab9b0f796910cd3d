/*
 * Backend stand-in routes of the start-rent part (api host): the cleaning labels, the rent's
 * feedback, the last images of a vehicle (its recorded damage), photo uploads kept per rent and
 * label (side), accident (crash) uploads, and starting a reserved rent: PATCH start, then PATCH
 * open_doors with the car's own QR code, which moves the rent to in_rent. Seed data:
 * seed/startrent.json (a signed-up user, a vehicle with its QR code and damage, a reserved rent).
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StartRentRoutes {
    /** The uploaded files by id (served at media/{id}, as are the seed's photos in seed/media). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Backend backend;

    private StartRentRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        StartRentRoutes routes = new StartRentRoutes(backend);
        routes.seed();
        backend.route("GET", "api", "v1/rent/cleaning/label", request ->
                Backend.Response.ok(data(backend.seed("startrent").getAsJsonArray("cleaning_labels"))));
        backend.route("PUT", "api", "v1/rent/feedback/([^/]+)", routes::feedback);
        backend.route("GET", "api", "v1/vehicle/([^/]+)/last_images", routes::lastImages);
        backend.route("POST", "api", "v1/rent/upload", routes::upload);
        backend.route("GET", "api", "media/([^/]+)", request -> {
            byte[] bytes = routes.files.get(request.group(1));
            if (bytes == null) try (InputStream seeded = StartRentRoutes.class.getResourceAsStream("/seed/media/" + request.group(1))) {
                if (seeded != null) bytes = seeded.readAllBytes(); // a photo of the seed
            }
            if (bytes == null) throw new Backend.Fail(404, "no such file");
            return Backend.Response.bytes("image/png", bytes);
        });
        backend.route("PATCH", "api", "v1/rent/start", routes::start);
        backend.route("PATCH", "api", "v1/rent/open_doors", routes::openDoors);
    }

    private void seed() {
        JsonObject seed = backend.seed("startrent");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            backend.store.users.putIfAbsent(id(user), user.getAsJsonObject().deepCopy());
        }
        for (JsonElement vehicle : seed.getAsJsonArray("vehicles")) {
            backend.store.vehicles.putIfAbsent(id(vehicle), vehicle.getAsJsonObject().deepCopy());
        }
        for (JsonElement rent : seed.getAsJsonArray("rents")) {
            backend.store.rents.putIfAbsent(id(rent), rent.getAsJsonObject().deepCopy());
        }
    }

    /** The open rent (reserved, starting or running) of the request's user, or a 404 answer. */
    public JsonObject currentRent(Backend.Request request) throws Backend.Fail {
        String userId = id(backend.store.requireUser(request));
        for (JsonObject rent : backend.store.rents.values()) {
            String state = string(rent, "state");
            if (userId.equals(string(rent, "customer"))
                    && Arrays.asList("waiting_for_start", "pre_rent", "in_rent").contains(state)) {
                return rent;
            }
        }
        throw new Backend.Fail(404, "no open rent");
    }

    private Backend.Response feedback(Backend.Request request) throws Backend.Fail {
        JsonObject rent = backend.store.rents.get(request.group(1));
        String userId = id(backend.store.requireUser(request));
        if (rent == null || !userId.equals(string(rent, "customer"))) throw new Backend.Fail(404, "no such rent");
        JsonObject body = request.json();
        if (!body.has("feedback_list")) throw new Backend.Fail(400, detail("feedback_list is required"));
        JsonArray saved = rent.has("feedback") && rent.get("feedback").isJsonArray()
                ? rent.getAsJsonArray("feedback") : new JsonArray();
        JsonArray answer = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("feedback_list")) {
            JsonObject item = element.getAsJsonObject();
            int score = item.has("score") && !item.get("score").isJsonNull() ? item.get("score").getAsInt() : 0;
            if (score < 0 || score > 5) throw new Backend.Fail(400, detail("The score must be from 0 to 5."));
            JsonObject entry = new JsonObject();
            entry.addProperty("id", UUID.randomUUID().toString());
            entry.addProperty("rent_id", string(rent, "id"));
            entry.addProperty("score", score);
            entry.addProperty("description", string(item, "description"));
            entry.addProperty("feedback_type", string(item, "feedback_type"));
            if (body.has("slugs") && body.get("slugs").isJsonArray()) {
                entry.add("slugs", body.getAsJsonArray("slugs").deepCopy());
            }
            saved.add(entry);
            answer.add(entry);
        }
        rent.add("feedback", saved);
        JsonObject response = new JsonObject();
        response.add("feedback_response", answer);
        return Backend.Response.ok(response);
    }

    /** The vehicle's recorded images: its damage (seeded and reported), and its rents' other photos. */
    private Backend.Response lastImages(Backend.Request request) throws Backend.Fail {
        backend.store.requireUser(request);
        JsonObject vehicle = backend.store.vehicles.get(request.group(1));
        if (vehicle == null) throw new Backend.Fail(404, "no such vehicle");
        JsonObject answer = new JsonObject();
        answer.add("damage", vehicle.has("damage") ? vehicle.getAsJsonArray("damage").deepCopy() : new JsonArray());
        JsonArray location = new JsonArray();
        JsonArray cleaning = new JsonArray();
        for (JsonObject rent : backend.store.rents.values()) {
            if (!request.group(1).equals(string(rent, "vehicle_id")) || !rent.has("images")) continue;
            JsonObject images = rent.getAsJsonObject("images");
            if (images.has("location")) location.addAll(images.getAsJsonArray("location"));
            if (images.has("cleaning")) cleaning.addAll(images.getAsJsonArray("cleaning"));
        }
        answer.add("location", location);
        answer.add("cleaning", cleaning);
        return Backend.Response.ok(answer);
    }

    /**
     * A photo of the open rent (multipart: file, label, description), kept under its image type.
     * A side's pre-rent photo and an accident document are one per label (a new one replaces the
     * last); cleanliness and damage photos add up. Damage photos are also recorded on the vehicle.
     */
    private Backend.Response upload(Backend.Request request) throws Backend.Fail {
        JsonObject rent = currentRent(request);
        String type = request.query.getOrDefault("image_type", "");
        if (type.isEmpty()) throw new Backend.Fail(400, detail("image_type is required"));
        Map<String, Part> parts = multipart(request);
        Part file = parts.get("file");
        if (file == null) throw new Backend.Fail(400, detail("file is required"));
        String label = parts.containsKey("label") ? parts.get("label").text() : "";
        String description = parts.containsKey("description") ? parts.get("description").text() : "";

        String id = UUID.randomUUID().toString();
        files.put(id, file.bytes);
        JsonObject image = new JsonObject();
        image.addProperty("id", id);
        image.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        image.addProperty("label", label);
        image.addProperty("file", backend.url("api") + "media/" + id);
        image.addProperty("image_type", type);
        image.addProperty("size", file.bytes.length);
        JsonObject note = new JsonObject();
        note.addProperty("description", description);
        note.addProperty("is_repaired", false);
        note.addProperty("source_type", "customer");
        image.add("damage".equals(type) ? "vehicle_damage" : "vehicle_cleaning", note);

        JsonObject images = rent.has("images") ? rent.getAsJsonObject("images") : new JsonObject();
        rent.add("images", images);
        String group = group(type);
        JsonArray list = images.has(group) ? images.getAsJsonArray(group) : new JsonArray();
        JsonArray kept = new JsonArray();
        boolean onePerLabel = "location".equals(group(type)) || "crash".equals(type);
        for (JsonElement old : list) {
            JsonObject o = old.getAsJsonObject();
            if (!(onePerLabel && type.equals(string(o, "image_type")) && label.equals(string(o, "label")))) kept.add(o);
        }
        kept.add(image);
        images.add(group, kept);
        if ("damage".equals(type)) {
            JsonObject vehicle = backend.store.vehicles.get(string(rent, "vehicle_id"));
            if (vehicle != null) {
                JsonArray damage = vehicle.has("damage") ? vehicle.getAsJsonArray("damage") : new JsonArray();
                damage.add(image.deepCopy());
                vehicle.add("damage", damage);
            }
        }
        return Backend.Response.ok(image);
    }

    /** Where a rent keeps a photo of an image type. */
    private static String group(String type) {
        switch (type) {
            case "rent_start":
            case "optional_start":
                return "location";
            case "cleaning":
                return "cleaning";
            case "damage":
                return "damage";
            case "crash":
                return "crash";
            default:
                return type;
        }
    }

    /** The reserved rent starts: it waits for its doors to be opened with the car's QR code. */
    private Backend.Response start(Backend.Request request) throws Backend.Fail {
        JsonObject rent = currentRent(request);
        String state = string(rent, "state");
        if ("waiting_for_start".equals(state)) {
            rent.addProperty("state", "pre_rent");
        } else if (!"pre_rent".equals(state)) {
            throw new Backend.Fail(400, detail("The rent has already started."));
        }
        return Backend.Response.ok(rent);
    }

    /**
     * Opens the doors of the starting rent's car. Without a code the doors stay shut (456, with the
     * modal the app shows: try again, or close it to scan the car's QR code); another car's code is refused; the car's own code
     * opens the doors and the rent runs from then (its one start time, to the second: the app reads at
     * most six fraction digits).
     */
    private Backend.Response openDoors(Backend.Request request) throws Backend.Fail {
        JsonObject rent = currentRent(request);
        String code = request.query.getOrDefault("qr_code", "");
        JsonObject vehicle = backend.store.vehicles.get(string(rent, "vehicle_id"));
        String carCode = vehicle == null ? null : string(vehicle, "qr_code");
        String state = string(rent, "state");
        if ("in_rent".equals(state) && code.equals(carCode)) return Backend.Response.ok(rent);
        if (!"pre_rent".equals(state)) throw new Backend.Fail(400, detail("Start the rent before opening the doors."));
        if (code.isEmpty() || "null".equals(code)) {
            JsonObject modal = new JsonObject();
            modal.addProperty("title", "The doors did not open");
            // the app's dialog shows the content alone (it hides the title view), so the content begins with the title
            modal.addProperty("content", "*The doors did not open*\nThe car did not answer. Try again, or close this and scan the **QR code** on the car's windscreen.");
            modal.addProperty("alert_type", "verticalSingle");
            modal.addProperty("image_url", "alert-icon");
            modal.addProperty("primary_button_title", "Try again");
            throw new Backend.Fail(456, modal);
        }
        if (!code.equals(carCode)) {
            throw new Backend.Fail(400, detail("This QR code does not belong to the car you reserved."));
        }
        String now = MapRoutes.now();
        rent.addProperty("state", "in_rent");
        rent.addProperty("doors_opened_at", now);
        rent.addProperty("rent_start_at", now);
        rent.addProperty("start_at", now);
        return Backend.Response.ok(rent);
    }

    private static JsonObject data(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items == null ? new JsonArray() : items.deepCopy());
        return o;
    }

    private static JsonObject detail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", message);
        return o;
    }

    private static String id(JsonElement element) {
        return string(element.getAsJsonObject(), "id");
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        final byte[] bytes;

        Part(byte[] bytes) {
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> multipart(Backend.Request request) throws Backend.Fail {
        String type = request.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Backend.Fail(400, detail("a multipart body is required"));
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] raw = request.raw;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int bodyStart = headersEnd + 4;
                int bodyEnd = next - 2;
                parts.put(name, new Part(Arrays.copyOfRange(raw, bodyStart, Math.max(bodyStart, bodyEnd))));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
