/*
 * The backend stand-in's shared state, which the parts' routes read and change: users, their
 * access tokens, rents and vehicles. Everything else a part keeps lives in its own *Routes class.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Store {
    /** Users by id (the register host's user JSON). */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** User id by access token, and by refresh token. */
    public final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Rents by id (the api host's rent JSON). */
    public final Map<String, JsonObject> rents = new ConcurrentHashMap<>();
    /** Vehicles by id (seeded by the map part). */
    public final Map<String, JsonObject> vehicles = new ConcurrentHashMap<>();
    /**
     * Pushes sent to devices, oldest first, in the notification host's shape (sky_user_id: the
     * user whose token the device held, push_token, title, message, platform, status, dates, id).
     */
    public final List<JsonObject> pushes = new CopyOnWriteArrayList<>();

    /** The user a request's "Authorization: Bearer <token>" names, or null. */
    public JsonObject user(Backend.Request request) {
        String header = request.header("Authorization");
        if (header == null) return null;
        String userId = accessTokens.get(header.replaceFirst("(?i)^bearer\\s+", "").trim());
        return userId == null ? null : users.get(userId);
    }

    /** The user of the request, or a 401 answer. */
    public JsonObject requireUser(Backend.Request request) throws Backend.Fail {
        JsonObject user = user(request);
        if (user == null) throw new Backend.Fail(401, "not signed in");
        return user;
    }

    /** Issues a new token pair for a user, in the shape of the app's Token. */
    public JsonObject issueToken(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 3600);
        return token;
    }
}
