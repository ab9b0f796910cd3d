/*
 * Backend stand-in routes of the app's start: device registration (api host), the app configuration
 * (api host, from seed/start.json) and the renewal of a session by its refresh token (login host).
 */
package com.allenia.moov.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StartRoutes {
    /** Registered devices by device id. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();

    private static final Map<Backend, StartRoutes> BY_BACKEND = new ConcurrentHashMap<>();

    private StartRoutes() {
    }

    /** The routes' state of one backend (for tests). */
    public static StartRoutes of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    /** The device registered under an id, or null. */
    public JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    static void register(Backend backend) {
        StartRoutes routes = new StartRoutes();
        BY_BACKEND.put(backend, routes);

        // With a body: registers the device or updates its record (and ties it to the signed-in
        // user). Without one: the record of the device the "device-id" header names.
        backend.route("POST", "api", "v1/customer/device/?", request -> {
            JsonObject body = request.json();
            if (body.size() == 0) {
                String id = request.header("device-id");
                JsonObject known = id == null ? null : routes.devices.get(id);
                if (known == null) throw new Backend.Fail(404, "unknown device");
                return Backend.Response.ok(known);
            }
            String id = body.has("device_id") ? body.get("device_id").getAsString() : request.header("device-id");
            if (id == null || id.isEmpty()) throw new Backend.Fail(400, "device_id is required");
            body.addProperty("device_id", id);
            JsonObject user = backend.store.user(request);
            if (user != null && user.has("id")) body.add("customer_id", user.get("id"));
            routes.devices.put(id, body);
            return Backend.Response.ok(body);
        });

        backend.route("GET", "api", "v1/app-config/all", request -> {
            JsonObject seed = backend.seed("start");
            JsonObject config = seed.has("app_config") ? seed.getAsJsonObject("app_config") : new JsonObject();
            return Backend.Response.ok(config);
        });

        // "Authorization: Bearer <refresh token>": a new token pair; a refresh token serves once.
        backend.route("POST", "login", "v1/token/refresh", request -> {
            String header = request.header("Authorization");
            String refresh = header == null ? "" : header.replaceFirst("(?i)^bearer\\s+", "").trim();
            String userId = backend.store.refreshTokens.remove(refresh);
            if (userId == null) throw new Backend.Fail(401, "invalid refresh token");
            return Backend.Response.ok(backend.store.issueToken(userId));
        });
    }
}
