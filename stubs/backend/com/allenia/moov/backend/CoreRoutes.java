/*
 * Backend stand-in routes of the app's core: the price rules every session reads at start (api
 * host), answered from the seed data.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "api", "v1/price/rules", request -> {
            JsonObject seed = backend.seed("core");
            JsonArray rules = seed.has("price_rules") ? seed.getAsJsonArray("price_rules") : new JsonArray();
            return Backend.Response.ok(rules);
        });
    }
}
