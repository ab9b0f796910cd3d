/*
 * Backend stand-in routes of the app's core: the price rules every session reads at start (api
 * host), answered from the seed data, and the discount missions of the user's open rent.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        // The discount missions of the user's open rent: its car's price rule when that is a cleaning
        // or charging discount (none without an open rent).
        backend.route("GET", "api", "v1/rent/discounted_missions/?", request -> {
            JsonObject rent = MapRoutes.of(backend).openRentOf(backend.store.requireUser(request).get("id").getAsString());
            JsonArray missions = new JsonArray();
            if (rent != null) {
                JsonObject vehicle = rent.has("vehicle_id") ? backend.store.vehicles.get(rent.get("vehicle_id").getAsString()) : null;
                JsonElement ruleId = vehicle != null && vehicle.has("price_rule_id") ? vehicle.get("price_rule_id")
                        : rent.has("vehicle_info") ? rent.getAsJsonObject("vehicle_info").get("price_rule_id") : null;
                JsonObject seed = backend.seed("core");
                for (JsonElement rule : seed.has("price_rules") ? seed.getAsJsonArray("price_rules") : new JsonArray()) {
                    String subRule = rule.getAsJsonObject().get("sub_rule").getAsString();
                    if (rule.getAsJsonObject().get("id").equals(ruleId) && (subRule.equals("cleaning") || subRule.equals("charging"))) {
                        JsonObject mission = new JsonObject();
                        mission.add("rule", rule);
                        missions.add(mission);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", missions);
            return Backend.Response.ok(answer);
        });
    }
}
