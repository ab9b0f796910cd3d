/*
 * Backend stand-in routes of the profile part: invitations and the referral summary (api host), CMS
 * pages, the vehicle catalogue, and the user's pushes (notification host).
 * State lives here per backend; seed data in seed/profile.json.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProfileRoutes {
    private static final Map<Backend, ProfileRoutes> BY_BACKEND = new ConcurrentHashMap<>();

    private final Backend backend;
    /** Invitations by the inviting user's id, in the shape of the app's InvitedResponse. */
    private final Map<String, List<JsonObject>> invites = new ConcurrentHashMap<>();

    private ProfileRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The routes' state of one backend (for tests). */
    public static ProfileRoutes of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    /** The vouchers a user took by their coupon code (joined campaigns), besides those every member has. */
    private final Map<String, List<JsonObject>> joined = new ConcurrentHashMap<>();

    /** The codes of the vouchers a user has joined by code. */
    public List<String> joinedCodes(String userId) {
        List<String> codes = new ArrayList<>();
        joined.getOrDefault(userId, List.of()).forEach(v -> codes.add(string(v, "code")));
        return codes;
    }

    /** The invitations a user has sent. */
    public List<JsonObject> invitesOf(String userId) {
        return invites.getOrDefault(userId, List.of());
    }

    /** An invited friend rents: the inviter's coupon for that friend is earned (acquired). */
    public void friendRented(String inviterId, String phone) {
        for (JsonObject invite : invitesOf(inviterId)) {
            if (phone.equals(string(invite, "invited_phone"))) invite.addProperty("status", "acquired");
        }
    }

    static void register(Backend backend) {
        ProfileRoutes routes = new ProfileRoutes(backend);
        BY_BACKEND.put(backend, routes);
        registerCampaigns(backend, routes);
        // The profile's seeded member (an approved account with pushes of its own).
        if (routes.seed().has("users")) {
            for (JsonElement user : routes.seed().getAsJsonArray("users")) {
                backend.store.users.putIfAbsent(id(user.getAsJsonObject()), user.getAsJsonObject().deepCopy());
            }
        }

        // An invitation by phone (or e-mail); a friend already invited is not invited twice.
        backend.route("PUT", "api", "v1/voucher/invite-friend/?", request -> {
            JsonObject user = backend.store.requireUser(request);
            String phone = blankToNull(request.query.get("invited_phone"));
            String email = blankToNull(request.query.get("invited_email"));
            if (phone == null && email == null) throw new Backend.Fail(400, "invited_phone or invited_email is required");
            String userId = id(user);
            List<JsonObject> sent = routes.invites.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
            for (JsonObject invite : sent) {
                if (phone != null && phone.equals(string(invite, "invited_phone"))) throw new Backend.Fail(409, "You have already invited " + phone + ".");
            }
            JsonObject seed = routes.seed().getAsJsonObject("invitation");
            JsonObject invite = new JsonObject();
            invite.addProperty("customer", userId);
            invite.addProperty("coupon", (String) null);
            invite.addProperty("inviter_coupon", string(seed, "inviter_coupon_prefix") + "-" + UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            invite.addProperty("invited", (String) null);
            invite.addProperty("invited_email", email);
            invite.addProperty("invited_phone", phone);
            invite.addProperty("status", "pending");
            sent.add(invite);

            JsonObject answer = new JsonObject();
            answer.addProperty("result", true);
            answer.addProperty("invitation_code", invitationCode(user));
            int days = seed.get("expire_days").getAsInt();
            answer.addProperty("expire_days", days);
            answer.addProperty("expire_date", LocalDate.now().plusDays(days).toString());
            answer.addProperty("invited_email", email);
            answer.addProperty("invited_phone", phone);
            answer.add("discount_amount", seed.get("discount_amount"));
            return Backend.Response.ok(answer);
        });

        backend.route("GET", "api", "v1/voucher/invite-friend/?", request -> {
            JsonObject user = backend.store.requireUser(request);
            JsonArray list = new JsonArray();
            routes.invitesOf(id(user)).forEach(list::add);
            return Backend.Response.ok(list);
        });

        // The referral summary: the seed's texts with the user's code and counts.
        backend.route("GET", "api", "v1/voucher/raf-summary/?", request -> {
            JsonObject user = backend.store.requireUser(request);
            JsonObject raf = routes.seed().getAsJsonObject("raf");
            List<JsonObject> sent = routes.invitesOf(id(user));
            long gained = sent.stream().filter(i -> !"pending".equals(string(i, "status"))).count();
            long used = sent.stream().filter(i -> "used".equals(string(i, "status"))).count();
            int max = raf.get("max_gain_count").getAsInt();
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"title", "description", "image_url", "invite_text", "content", "referral_ranks", "max_gain_count", "min_rent_count", "info_section"}) {
                answer.add(key, raf.get(key));
            }
            answer.addProperty("code", invitationCode(user));
            answer.addProperty("raf_enabled", true);
            answer.addProperty("rent_count", rentCount(user));
            answer.addProperty("gained_count", gained);
            answer.addProperty("benefited_count", used);
            answer.addProperty("remaining_count", Math.max(0, max - gained));
            answer.addProperty("remaining_gains_count", Math.max(0, max - gained));
            answer.addProperty("current_rank", currentRank(raf.getAsJsonArray("referral_ranks"), gained));
            return Backend.Response.ok(answer);
        });

        // A CMS page by slug (the contact page; the agreements' texts of seed/auth.json), in the shape
        // the app reads ({"data": [page]}) and with its "html" as the register screens read it.
        backend.route("POST", "api", "v1/cms/content/?", request -> {
            String slug = string(request.json(), "slug");
            JsonObject found = null;
            for (JsonElement page : routes.seed().getAsJsonArray("pages")) {
                if (page.getAsJsonObject().get("slug").getAsString().equals(slug)) found = page.getAsJsonObject();
            }
            JsonObject texts = backend.seed("auth").getAsJsonObject("cms");
            if (found == null && slug != null && texts != null && texts.has(slug)) {
                found = new JsonObject();
                found.addProperty("slug", slug);
                found.add("content", texts.get(slug));
            }
            if (found == null) throw new Backend.Fail(404, "no page " + slug);
            JsonObject answer = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(found);
            answer.add("data", data);
            answer.addProperty("slug", slug);
            answer.add("html", found.get("content"));
            return Backend.Response.ok(answer);
        });

        // The catalogue of vehicle models, at most "limit" of them.
        backend.route("GET", "api", "v1/vehicle/vehicle/models/?", request -> {
            JsonArray models = routes.seed().getAsJsonArray("vehicle_models");
            int limit = request.query.containsKey("limit") ? Integer.parseInt(request.query.get("limit")) : models.size();
            JsonArray data = new JsonArray();
            for (int i = 0; i < Math.min(limit, models.size()); i++) data.add(models.get(i));
            JsonObject answer = new JsonObject();
            answer.addProperty("total_count", models.size());
            answer.addProperty("start", 0);
            answer.addProperty("draw", 1);
            answer.add("data", data);
            return Backend.Response.ok(answer);
        });

        // The pushes the signed-in user was sent (seed and those the push part sent), newest first.
        backend.route("GET", "notification", "api/v1/push/me/?", request -> {
            JsonObject user = backend.store.requireUser(request);
            String userId = id(user);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement push : routes.seed().getAsJsonArray("pushes")) {
                if (userId.equals(string(push.getAsJsonObject(), "sky_user_id"))) mine.add(notification(push.getAsJsonObject()));
            }
            for (JsonObject push : backend.store.pushes) {
                if (userId.equals(string(push, "sky_user_id"))) mine.add(notification(push));
            }
            mine.sort((a, b) -> string(b, "created_at").compareTo(string(a, "created_at")));
            int limit = request.query.containsKey("limit") ? Integer.parseInt(request.query.get("limit")) : mine.size();
            JsonArray data = new JsonArray();
            mine.stream().limit(limit).forEach(data::add);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return Backend.Response.ok(answer);
        });
    }

    /**
     * Campaigns and vouchers: the CMS announcements and campaign pages, the member's vouchers (those of
     * every member and those joined by code) and a coupon code's check, which joins its campaign.
     */
    private static void registerCampaigns(Backend backend, ProfileRoutes routes) {
        // The CMS contents of a type (the app asks for "announcements"), by slot, at most "limit".
        backend.route("POST", "api", "v1/cms/content/search/?", request -> {
            JsonObject body = request.json();
            JsonObject filter = body != null && body.has("filter") ? body.getAsJsonObject("filter") : null;
            String type = filter != null ? string(filter, "content_type") : null;
            int limit = body != null && body.has("limit") ? body.get("limit").getAsInt() : 100;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement c : routes.seed().getAsJsonArray("campaigns")) {
                if (type == null || type.equals(string(c.getAsJsonObject(), "content_type"))) found.add(c.getAsJsonObject());
            }
            found.sort((x, y) -> Double.compare(x.get("slot").getAsDouble(), y.get("slot").getAsDouble()));
            JsonArray data = new JsonArray();
            found.stream().limit(limit).forEach(data::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("total_count", found.size());
            answer.addProperty("start", 0);
            answer.addProperty("limit", limit);
            answer.addProperty("draw", 1);
            answer.add("data", data);
            return Backend.Response.ok(answer);
        });

        // One CMS content by its id (a conditional campaign's page).
        backend.route("GET", "api", "v1/cms/content/(\\d+)/?", request -> {
            for (JsonElement c : routes.seed().getAsJsonArray("campaigns")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(request.match.group(1))) return Backend.Response.ok(c);
            }
            throw new Backend.Fail(404, "no content " + request.match.group(1));
        });

        // The member's vouchers, the conditional campaigns and the referral prompt (a guest: no vouchers).
        backend.route("GET", "api", "v1/voucher/available-vouchers/?", request -> {
            JsonObject user = backend.store.user(request);
            JsonArray vouchers = new JsonArray();
            if (user != null) {
                routes.seed().getAsJsonArray("vouchers").forEach(vouchers::add);
                routes.joined.getOrDefault(id(user), List.of()).forEach(vouchers::add);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("raf_enabled", user != null);
            answer.addProperty("voucher_count", vouchers.size());
            answer.addProperty("total_rent_count", user == null ? 0 : rentCount(user));
            answer.add("voucher_list", vouchers);
            answer.add("conditional_campaigns", routes.seed().get("conditional_campaigns"));
            answer.add("voucher_prompt_text", routes.seed().get("voucher_prompt_text"));
            return Backend.Response.ok(answer);
        });

        // A coupon code: one of the member's vouchers, or a campaign's code, which the member then
        // joins (it is listed among their vouchers from now on); any other code is not found.
        backend.route("POST", "api", "v1/voucher/search/?", request -> {
            JsonObject user = backend.store.requireUser(request);
            String code = blankToNull(request.query.get("code"));
            List<JsonObject> mine = routes.joined.computeIfAbsent(id(user), k -> new CopyOnWriteArrayList<>());
            JsonObject found = null;
            for (JsonElement v : routes.seed().getAsJsonArray("vouchers")) {
                if (v.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(String.valueOf(code))) found = v.getAsJsonObject();
            }
            for (JsonObject v : mine) {
                if (string(v, "code").equalsIgnoreCase(String.valueOf(code))) found = v;
            }
            if (found == null) {
                for (JsonElement v : routes.seed().getAsJsonArray("coupons")) {
                    if (v.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(String.valueOf(code))) {
                        found = v.getAsJsonObject();
                        mine.add(found);
                    }
                }
            }
            if (found == null) throw new Backend.Fail(404, "no coupon " + code);
            JsonObject coupon = new JsonObject();
            coupon.add("code", found.get("code"));
            coupon.add("description", found.get("campaign_description"));
            // the message the checkout shows: the campaign's detail as plain text (its page shows the HTML)
            String detail = string(found, "campaign_detail");
            coupon.addProperty("detail", detail == null ? null : detail.replaceAll("<[^>]*>", "").trim());
            coupon.add("campaign_header", found.get("campaign_header"));
            coupon.add("icon_text", found.get("icon_text"));
            return Backend.Response.ok(coupon);
        });
    }

    private JsonObject seed() {
        return backend.seed("profile");
    }

    /** A push in the notification host's full shape (fields the push did not say are empty). */
    private static JsonObject notification(JsonObject push) {
        JsonObject n = push.deepCopy();
        String created = n.has("created_at") ? n.get("created_at").getAsString() : "2026-01-01T00:00:00.000000";
        for (String key : new String[]{"customer_id", "register_id", "number", "push_token", "platform", "provider_name", "provider_id", "created_by_name", "updated_by_name"}) {
            if (!n.has(key) || n.get(key).isJsonNull()) n.addProperty(key, "");
        }
        if (!n.has("id")) n.addProperty("id", UUID.nameUUIDFromBytes((string(n, "sky_user_id") + created + string(n, "title")).getBytes()).toString());
        if (!n.has("status")) n.addProperty("status", "delivered");
        n.addProperty("created_at", created);
        for (String key : new String[]{"start_date", "delivery_date", "updated_at"}) {
            if (!n.has(key)) n.addProperty(key, created);
        }
        if (!n.has("is_active")) n.addProperty("is_active", true);
        if (!n.has("created_by_id")) n.addProperty("created_by_id", 0);
        if (!n.has("updated_by_id")) n.addProperty("updated_by_id", 0);
        return n;
    }

    private static int currentRank(JsonArray ranks, long gained) {
        int rank = 0;
        for (int i = 0; i < ranks.size(); i++) {
            if (gained >= ranks.get(i).getAsInt()) rank = i + 1;
        }
        return rank;
    }

    private static String invitationCode(JsonObject user) {
        String code = string(user, "invitation_code");
        return code != null ? code : "MOOV" + id(user).replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

    private static int rentCount(JsonObject user) {
        JsonObject customer = user.has("customer") && user.get("customer").isJsonObject() ? user.getAsJsonObject("customer") : null;
        JsonElement count = customer != null ? customer.get("rental_quantity") : null;
        return count == null || count.isJsonNull() ? 0 : count.getAsInt();
    }

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }
}
