/*
 * Backend stand-in routes of payments: the customer's payment profiles, billing addresses, the
 * location lists (cities, townships, districts), payment transactions, rent histories and pending
 * (unpaid) rent payments on the api host; saved cards and their 3-D Secure session on the payment
 * host; and the card gateway, which registers a card through its 3-D Secure page and then calls the
 * payment host back. The gateway takes no money: a charge, a pre-authorisation or a debt payment
 * answers unpaid, unless a test's own call (setPaid) says the customer paid.
 */
package com.allenia.moov.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentsRoutes {
    private static final Map<Backend, PaymentsRoutes> BY_BACKEND = new ConcurrentHashMap<>();

    private final Backend backend;
    /** By user id, then by item id, in the order they were made. */
    private final Map<String, Map<String, JsonObject>> cards = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> profiles = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> addresses = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>();
    /** The card gateway's sessions: session token -> what the card owner entered and the code sent. */
    private final Map<String, JsonObject> gatewaySessions = new ConcurrentHashMap<>();
    /** A rent's pre-authorisation sessions (card/3d-session): session token -> the customer. */
    private final Map<String, String> preauthSessions = new ConcurrentHashMap<>();
    /** Rent ids whose debt a test says was paid. */
    private final Map<String, Boolean> paid = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private PaymentsRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The routes' state of one backend (for tests). */
    public static PaymentsRoutes of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    // ---- what tests read and set ----

    /** The saved cards of a user (registered through the 3-D page or not). */
    public List<JsonObject> cards(String userId) {
        return new ArrayList<>(of(cards, userId).values());
    }

    public List<JsonObject> profiles(String userId) {
        return new ArrayList<>(of(profiles, userId).values());
    }

    public List<JsonObject> addresses(String userId) {
        return new ArrayList<>(of(addresses, userId).values());
    }

    public List<JsonObject> transactions(String userId) {
        return new ArrayList<>(transactions.computeIfAbsent(userId, k -> new ArrayList<>()));
    }

    /** The 3-D Secure code the gateway sent for a session (also printed to stdout). */
    public String code(String sessionToken) {
        JsonObject session = gatewaySessions.get(sessionToken);
        return session == null ? null : session.get("code").getAsString();
    }

    /** A card the user saved earlier (a seed's). */
    public void saveCard(String userId, JsonObject card) {
        of(cards, userId).put(card.get("id").getAsString(), card);
    }

    /** The code of the gateway's last session. */
    public String lastCode() {
        String last = null;
        for (JsonObject s : gatewaySessions.values()) last = s.get("code").getAsString();
        return last;
    }

    /**
     * A test's own call: the money for the debt of a rent came, so paying it answers paid, and the
     * paid debt leaves the pending list.
     */
    public void setPaid(String rentId) {
        paid.put(rentId, true);
    }

    // ---- routes ----

    static void register(Backend backend) {
        PaymentsRoutes r = new PaymentsRoutes(backend);
        BY_BACKEND.put(backend, r);
        r.profileRoutes();
        r.addressRoutes();
        r.cardRoutes();
        r.gatewayRoutes();
        r.rentRoutes();
        r.seed();
    }

    /** The seeded member (seed/payments.json): its car and finished rents, payments, billing address, card and payment method. */
    private void seed() {
        JsonObject seed = backend.seed("payments");
        for (String kind : new String[]{"users", "vehicles", "rents", "addresses", "cards", "profiles", "transactions"}) {
            if (!seed.has(kind)) continue;
            for (JsonElement e : seed.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                String id = str(o, "id");
                if (kind.equals("users")) {
                    JsonElement token = o.remove("access_token");
                    backend.store.users.putIfAbsent(id, o);
                    if (token != null) backend.store.accessTokens.put(token.getAsString(), id);
                } else if (kind.equals("vehicles")) {
                    backend.store.vehicles.putIfAbsent(id, o);
                } else if (kind.equals("rents")) {
                    backend.store.rents.putIfAbsent(id, o);
                } else {
                    String user = o.remove("customer").getAsString();
                    if (kind.equals("transactions")) {
                        transactions.computeIfAbsent(user, k -> new ArrayList<>()).add(o);
                        continue;
                    }
                    if (kind.equals("profiles")) o.add("customer_address", of(addresses, user).get(str(o, "customer_address_id")));
                    of(kind.equals("addresses") ? addresses : kind.equals("cards") ? cards : profiles, user).put(id, o);
                }
            }
        }
    }

    private void profileRoutes() {
        backend.route("GET", "api", "v1/payment-profile/?", req -> {
            JsonArray data = array(of(profiles, userId(req)).values());
            JsonObject page = new JsonObject();
            page.addProperty("total_count", data.size());
            page.addProperty("start", "0");
            page.addProperty("limit", String.valueOf(data.size()));
            page.add("data", data);
            return Backend.Response.ok(page);
        });
        backend.route("POST", "api", "v1/payment-profile/?", req -> {
            String user = userId(req);
            JsonObject profile = profile(user, req.json(), UUID.randomUUID().toString());
            of(profiles, user).put(profile.get("id").getAsString(), profile);
            return Backend.Response.json(201, profile);
        });
        backend.route("GET", "api", "v1/payment-profile/transactions", req -> {
            List<JsonObject> all = transactions(userId(req));
            int page = intQuery(req, "page", 0), size = intQuery(req, "size", 20);
            JsonArray data = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) data.add(all.get(i));
            JsonObject body = new JsonObject();
            body.add("data", data);
            body.addProperty("total_count", all.size());
            return Backend.Response.ok(body);
        });
        backend.route("GET", "api", "v1/payment-profile/([^/]+)", req ->
                Backend.Response.ok(find(profiles, userId(req), req.group(1), "payment profile")));
        backend.route("PUT", "api", "v1/payment-profile/([^/]+)", req -> {
            String user = userId(req);
            find(profiles, user, req.group(1), "payment profile");
            JsonObject profile = profile(user, req.json(), req.group(1));
            of(profiles, user).put(req.group(1), profile);
            return Backend.Response.ok(profile);
        });
        backend.route("DELETE", "api", "v1/payment-profile/([^/]+)", req -> {
            JsonObject profile = find(profiles, userId(req), req.group(1), "payment profile");
            of(profiles, userId(req)).remove(req.group(1));
            return Backend.Response.ok(profile);
        });
    }

    /** A payment profile: a registered card of the user, a billing address of the user, an alias. */
    private JsonObject profile(String user, JsonObject body, String id) throws Backend.Fail {
        String alias = str(body, "alias");
        if (alias == null || alias.trim().length() < 3) throw new Backend.Fail(400, "The payment method's name needs at least 3 characters.");
        String type = str(body, "payment_type");
        if (!"credit_card".equals(type) && !"corporate".equals(type)) throw new Backend.Fail(400, "Unknown payment type.");
        String cardId = str(body, "payment_type_model_id");
        JsonObject card = of(cards, user).get(cardId == null ? "" : cardId);
        if ("credit_card".equals(type) && (card == null || !card.get("registered").getAsBoolean())) {
            throw new Backend.Fail(400, "Choose one of your cards.");
        }
        JsonObject address = of(addresses, user).get(String.valueOf(str(body, "customer_address_id")));
        if (address == null) throw new Backend.Fail(400, "Choose one of your billing addresses.");
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("alias", alias.trim());
        profile.addProperty("payment_type", type);
        profile.addProperty("payment_type_model_id", cardId);
        profile.addProperty("customer_address_id", address.get("id").getAsString());
        profile.addProperty("is_default", body.has("is_default") && body.get("is_default").getAsBoolean());
        profile.add("customer_address", address);
        return profile;
    }

    private void addressRoutes() {
        backend.route("GET", "api", "v1/location/city", req -> Backend.Response.ok(data(places("cities", null, null))));
        backend.route("GET", "api", "v1/location/township", req ->
                Backend.Response.ok(data(places("townships", "city_id", filter(req)))));
        backend.route("GET", "api", "v1/location/district", req ->
                Backend.Response.ok(data(places("districts", "township_id", filter(req)))));
        backend.route("GET", "api", "v1/customer/address/?", req -> Backend.Response.ok(data(array(of(addresses, userId(req)).values()))));
        backend.route("POST", "api", "v1/customer/address/?", req -> {
            String user = userId(req);
            JsonObject address = address(req.json(), UUID.randomUUID().toString());
            of(addresses, user).put(address.get("id").getAsString(), address);
            return Backend.Response.json(201, address);
        });
        backend.route("GET", "api", "v1/customer/address/([^/]+)", req ->
                Backend.Response.ok(find(addresses, userId(req), req.group(1), "address")));
        backend.route("PUT", "api", "v1/customer/address/([^/]+)", req -> {
            String user = userId(req);
            find(addresses, user, req.group(1), "address");
            JsonObject address = address(req.json(), req.group(1));
            of(addresses, user).put(req.group(1), address);
            // the profiles that bill to it carry the changed address
            for (JsonObject p : of(profiles, user).values()) {
                if (req.group(1).equals(str(p, "customer_address_id"))) p.add("customer_address", address);
            }
            return Backend.Response.ok(address);
        });
        backend.route("DELETE", "api", "v1/customer/address/([^/]+)", req -> {
            String user = userId(req);
            find(addresses, user, req.group(1), "address");
            for (JsonObject p : of(profiles, user).values()) {
                if (req.group(1).equals(str(p, "customer_address_id"))) {
                    throw new Backend.Fail(406, "This address is the billing address of a payment method.");
                }
            }
            of(addresses, user).remove(req.group(1));
            JsonObject result = new JsonObject();
            result.addProperty("result", true);
            return Backend.Response.ok(result);
        });
    }

    /** An address as stored: the posted fields, checked, with the names of its city, township and district. */
    private JsonObject address(JsonObject body, String id) throws Backend.Fail {
        for (String required : new String[]{"address_title", "name", "address", "city_id", "township_id", "district_id"}) {
            if (str(body, required) == null || str(body, required).trim().isEmpty()) {
                throw new Backend.Fail(400, required + " is required");
            }
        }
        JsonObject city = place("cities", body.get("city_id").getAsInt(), null, 0);
        JsonObject township = place("townships", body.get("township_id").getAsInt(), "city_id", body.get("city_id").getAsInt());
        JsonObject district = place("districts", body.get("district_id").getAsInt(), "township_id", body.get("township_id").getAsInt());
        JsonObject address = body.deepCopy();
        address.addProperty("id", id);
        address.addProperty("city", city.get("name").getAsString());
        address.addProperty("township", township.get("name").getAsString());
        address.addProperty("district", district.get("name").getAsString());
        address.addProperty("country", "Türkiye");
        return address;
    }

    private void cardRoutes() {
        backend.route("GET", "payment", "card/?", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : of(cards, userId(req)).values()) {
                if (card.get("registered").getAsBoolean()) list.add(visible(card));
            }
            return Backend.Response.ok(list);
        });
        // A new card under an alias: its gateway session, where the owner enters the card next.
        backend.route("POST", "payment", "card/?", req -> {
            String user = userId(req);
            String alias = str(req.json(), "alias");
            if (alias == null || alias.trim().length() < 3) throw new Backend.Fail(400, "The card needs a name.");
            JsonObject card = new JsonObject();
            card.addProperty("id", UUID.randomUUID().toString());
            card.addProperty("customer_id", user);
            card.addProperty("alias", alias.trim());
            card.addProperty("session_token", UUID.randomUUID().toString());
            card.addProperty("registered", false);
            of(cards, user).put(card.get("id").getAsString(), card);
            return Backend.Response.json(201, visible(card));
        });
        backend.route("GET", "payment", "card/([^/]+)", req -> Backend.Response.ok(visible(card(req))));
        backend.route("PUT", "payment", "card/([^/]+)", req -> {
            JsonObject card = card(req);
            String alias = str(req.json(), "alias");
            if (alias == null || alias.trim().length() < 3) throw new Backend.Fail(400, "The card needs a name.");
            card.addProperty("alias", alias.trim());
            return Backend.Response.ok(visible(card));
        });
        backend.route("DELETE", "payment", "card/([^/]+)", req -> {
            JsonObject card = card(req);
            for (JsonObject p : of(profiles, userId(req)).values()) {
                if (card.get("id").getAsString().equals(str(p, "payment_type_model_id"))) {
                    throw new Backend.Fail(406, "This card is used by a payment method.");
                }
            }
            of(cards, userId(req)).remove(card.get("id").getAsString());
            return Backend.Response.ok(visible(card));
        });
        // A payment session for a rent's pre-authorisation, on a registered card.
        backend.route("POST", "payment", "card/3d-session", req -> {
            JsonObject body = req.json();
            JsonObject card = of(cards, userId(req)).get(String.valueOf(str(body, "card_id")));
            if (card == null || !card.get("registered").getAsBoolean()) throw new Backend.Fail(404, "no such card");
            JsonObject session = new JsonObject();
            session.addProperty("session_token", UUID.randomUUID().toString());
            session.addProperty("card_token", card.get("card_token").getAsString());
            session.addProperty("customer_id", userId(req));
            preauthSessions.put(session.get("session_token").getAsString(), userId(req));
            return Backend.Response.ok(session);
        });
        // The gateway's return after its 3-D page: the card is registered, or the reason it is not.
        Backend.Handler validate = req -> {
            Map<String, String> in = new LinkedHashMap<>(req.query);
            in.putAll(form(req.text()));
            JsonObject card = null;
            for (Map<String, JsonObject> byId : cards.values()) {
                for (JsonObject c : byId.values()) if (c.get("session_token").getAsString().equals(in.get("session_token"))) card = c;
            }
            if (card == null || !"approved".equals(in.get("status"))) {
                return Backend.Response.ok(error(in.getOrDefault("reason", "The card could not be verified.")));
            }
            card.addProperty("registered", true);
            card.addProperty("card_token", in.get("card_token"));
            card.addProperty("masked_card_bin", in.get("masked_pan"));
            card.addProperty("expire_month", in.get("expiry_month"));
            card.addProperty("expire_year", in.get("expiry_year"));
            card.addProperty("card_owner", in.get("card_owner"));
            card.addProperty("card_type", in.get("card_type"));
            return Backend.Response.ok(visible(card));
        };
        backend.route("GET", "payment", "incoming/asseco/validate-customer-card", validate);
        backend.route("POST", "payment", "incoming/asseco/validate-customer-card", validate);
        // A rent's pre-authorisation comes back here: the card was verified, but it is billing, so the
        // gateway took no money unless a test set the customer's payment as made (MapRoutes).
        Backend.Handler preauth = req -> {
            String customer = preauthSessions.get(String.valueOf(req.query.get("session_token")));
            boolean made = customer != null && "approved".equals(req.query.get("status")) && MapRoutes.of(backend).paymentMade(customer);
            JsonObject answer = made ? new JsonObject() : error(req.query.getOrDefault("reason", "The pre-authorisation was not made: no money was taken."));
            answer.addProperty("is_succeed", made);
            return Backend.Response.ok(answer);
        };
        backend.route("GET", "payment", "incoming/asseco/validate-preauth", preauth);
        backend.route("POST", "payment", "incoming/asseco/validate-preauth", preauth);
    }

    private void gatewayRoutes() {
        // The owner's card within a session: the answer is the 3-D Secure page.
        backend.route("POST", "gateway", "card/register", req -> {
            Map<String, String> f = form(req.text());
            JsonObject session = new JsonObject();
            for (Map.Entry<String, String> e : f.entrySet()) session.addProperty(e.getKey(), e.getValue());
            // A real 3-D Secure one-time code comes from the card issuer and reaches only the
            // owner's phone. This stub instead draws six digits from java.util.Random, zero-padded
            // so that 42 becomes "000042". It prints them to stdout and keeps them in the session,
            // so tests can read them through code() or lastCode().
            String code = String.format("%06d", random.nextInt(1000000));
            session.addProperty("code", code);
            gatewaySessions.put(f.getOrDefault("session_token", ""), session);
            String pan = f.getOrDefault("pan", "");
            System.out.println("[gateway] 3-D Secure code for card ending " + last4(pan) + ": " + code);
            return Backend.Response.html("<html><body><h3>3-D Secure</h3>"
                    + "<p>Enter the code sent to the phone of the card ending " + last4(pan) + ".</p>"
                    + "<form method=\"post\" action=\"" + backend.url("gateway") + "3d/authenticate\">"
                    + "<input type=\"hidden\" name=\"session_token\" value=\"" + f.getOrDefault("session_token", "") + "\">"
                    + "<input type=\"text\" name=\"code\"><input type=\"submit\" value=\"Confirm\">"
                    + "</form></body></html>");
        });
        // A rent's pre-authorisation on a saved card: the answer is the 3-D Secure page.
        backend.route("POST", "gateway", "3d/preauth", req -> {
            Map<String, String> f = form(req.text());
            String token = f.getOrDefault("session_token", "");
            if (!preauthSessions.containsKey(token)) throw new Backend.Fail(404, "no such session");
            JsonObject session = new JsonObject();
            session.addProperty("preauth", true);
            String code = String.format("%06d", random.nextInt(1000000));
            session.addProperty("code", code);
            gatewaySessions.put(token, session);
            System.out.println("[gateway] 3-D Secure code for the pre-authorisation: " + code);
            return Backend.Response.html("<html><body><h3>3-D Secure</h3><p>Enter the code sent to the card owner's phone.</p>"
                    + "<form method=\"post\" action=\"" + backend.url("gateway") + "3d/authenticate\">"
                    + "<input type=\"hidden\" name=\"session_token\" value=\"" + token + "\">"
                    + "<input type=\"text\" name=\"code\"><input type=\"submit\" value=\"Confirm\">"
                    + "</form></body></html>");
        });
        // The owner's code: back to the payment host, with the card or the reason it was refused.
        backend.route("POST", "gateway", "3d/authenticate", req -> {
            Map<String, String> f = form(req.text());
            String token = f.getOrDefault("session_token", "");
            JsonObject session = gatewaySessions.get(token);
            StringBuilder back = new StringBuilder(backend.url("payment") + "incoming/asseco/validate-customer-card?session_token=" + enc(token));
            if (session != null && session.has("preauth")) {
                boolean right = session.get("code").getAsString().equals(f.get("code"));
                gatewaySessions.remove(token);
                return Backend.Response.redirect(backend.url("payment") + "incoming/asseco/validate-preauth?session_token=" + enc(token)
                        + (right ? "&status=approved" : "&status=declined&reason=" + enc("The 3-D Secure code is wrong.")));
            }
            String refused = session == null ? "Unknown session."
                    : !session.get("code").getAsString().equals(f.get("code")) ? "The 3-D Secure code is wrong."
                    : !luhn(str(session, "pan")) ? "The card number is not valid."
                    : expired(str(session, "expiry_month"), str(session, "expiry_year")) ? "The card has expired." : null;
            if (refused != null) {
                back.append("&status=declined&reason=").append(enc(refused));
            } else {
                String pan = str(session, "pan");
                back.append("&status=approved&card_token=").append(enc(UUID.randomUUID().toString()))
                        .append("&masked_pan=").append(enc(pan.substring(0, 6) + "******" + last4(pan)))
                        .append("&expiry_month=").append(enc(str(session, "expiry_month")))
                        .append("&expiry_year=").append(enc(str(session, "expiry_year")))
                        .append("&card_owner=").append(enc(str(session, "card_owner")))
                        .append("&card_type=").append(pan.startsWith("4") ? "VISA" : pan.startsWith("5") ? "MASTERCARD" : "OTHER");
            }
            gatewaySessions.remove(token);
            return Backend.Response.redirect(back.toString());
        });
    }

    private void rentRoutes() {
        backend.route("GET", "api", "v1/rent/histories/?", req -> {
            List<JsonObject> mine = finishedRents(userId(req));
            int offset = intQuery(req, "offset", 0), limit = intQuery(req, "limit", 20);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) list.add(history(mine.get(i)));
            return Backend.Response.ok(list);
        });
        backend.route("GET", "api", "v1/rent/histories/([^/]+)", req -> {
            for (JsonObject rent : finishedRents(userId(req))) {
                if (req.group(1).equals(str(rent, "id"))) return Backend.Response.ok(historyDetail(rent));
            }
            throw new Backend.Fail(404, "no such rent");
        });
        // A finished rent's invoice, as the PDF its detail links to (fetched without a session, as a browser would).
        backend.route("GET", "api", "v1/rent/histories/([^/]+)/invoice\\.pdf", req -> {
            JsonObject rent = backend.store.rents.get(req.group(1));
            if (rent == null) throw new Backend.Fail(404, "no such rent");
            String text = "Invoice " + str(rent, "id") + " " + money(rent.has("total_amount") ? rent.get("total_amount").getAsDouble() : 0);
            String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj\n"
                    + "4 0 obj<</Length " + (text.length() + 30) + ">>stream\nBT /F1 12 Tf 10 50 Td (" + text + ") Tj ET\nendstream endobj\n"
                    + "trailer<</Root 1 0 R>>\n%%EOF\n";
            return Backend.Response.bytes("application/pdf", pdf.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // The rents whose price is still owed.
        backend.route("GET", "api", "v1/rent/pending/?", req -> {
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject rent : finishedRents(userId(req))) {
                double debt = debt(rent);
                if (debt <= 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("rent_id", str(rent, "id"));
                item.addProperty("amount", (int) Math.round(debt));
                item.addProperty("start_at", String.valueOf(num(rent, "start_at")));
                item.addProperty("end_at", String.valueOf(num(rent, "end_at")));
                list.add(item);
                total += debt;
            }
            JsonObject body = new JsonObject();
            body.addProperty("total_amount", money(total));
            body.add("pending_list", list);
            return Backend.Response.ok(body);
        });
        // Paying a rent's debt with a payment profile: unpaid, unless a test said the customer paid.
        backend.route("POST", "api", "v1/rent/pending/?", req -> {
            String user = userId(req);
            String rentId = req.query.get("rent_id");
            JsonObject rent = null;
            for (JsonObject r : finishedRents(user)) if (str(r, "id").equals(rentId)) rent = r;
            if (rent == null) throw new Backend.Fail(404, "no such rent");
            if (of(profiles, user).get(String.valueOf(req.query.get("payment_profile_id"))) == null) {
                throw new Backend.Fail(400, "Choose one of your payment methods.");
            }
            double debt = debt(rent);
            if (debt <= 0) throw new Backend.Fail(400, "This rent has no debt.");
            if (!paid.containsKey(rentId)) {
                JsonObject unpaid = error("The payment was not taken: the card gateway took no money.");
                unpaid.addProperty("result", false);
                unpaid.addProperty("status_code", 402);
                throw new Backend.Fail(402, unpaid);
            }
            rent.addProperty("debt_amount", 0);
            JsonObject transaction = new JsonObject();
            transaction.addProperty("id", UUID.randomUUID().toString());
            transaction.addProperty("rent_id", rentId);
            transaction.addProperty("amount", money(debt));
            transaction.addProperty("transaction_id", UUID.randomUUID().toString());
            transaction.addProperty("category", "DEBT");
            transaction.addProperty("rent", str(vehicle(rent), "plate_number"));
            transaction.addProperty("received_at", String.valueOf(System.currentTimeMillis() / 1000));
            transactions.computeIfAbsent(user, k -> new ArrayList<>()).add(0, transaction);
            JsonObject done = new JsonObject();
            done.addProperty("result", true);
            done.addProperty("detail", "The debt of " + money(debt) + " was paid.");
            done.addProperty("status_code", 200);
            return Backend.Response.ok(done);
        });
    }

    /**
     * The user's finished rents (store.rents: "customer_id", "start_at" and "end_at" in epoch
     * seconds, "total_amount", "debt_amount", "vehicle_id"), latest first.
     */
    private List<JsonObject> finishedRents(String user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject rent : backend.store.rents.values()) {
            if (user.equals(str(rent, "customer_id")) && num(rent, "end_at") > 0) mine.add(rent);
        }
        mine.sort((a, b) -> Long.compare(num(b, "end_at"), num(a, "end_at")));
        return mine;
    }

    private JsonObject vehicle(JsonObject rent) {
        JsonObject v = backend.store.vehicles.get(String.valueOf(str(rent, "vehicle_id")));
        return v == null ? new JsonObject() : v;
    }

    private double debt(JsonObject rent) {
        return rent.has("debt_amount") ? rent.get("debt_amount").getAsDouble() : 0;
    }

    private JsonObject history(JsonObject rent) {
        JsonObject v = vehicle(rent);
        JsonObject h = new JsonObject();
        h.addProperty("rent_id", str(rent, "id"));
        h.addProperty("vehicle_brand", String.valueOf(str(v, "brand")));
        h.addProperty("version_name", str(v, "version_name"));
        h.addProperty("vehicle_model", String.valueOf(str(v, "model")));
        long minutes = (num(rent, "end_at") - num(rent, "start_at")) / 60;
        h.addProperty("total_duration", minutes + " min");
        h.addProperty("start_at", num(rent, "start_at"));
        h.addProperty("end_at", num(rent, "end_at"));
        double amount = rent.has("total_amount") ? rent.get("total_amount").getAsDouble() : 0;
        h.addProperty("net_amount", amount);
        h.addProperty("net_amount_str", money(amount));
        h.addProperty("debt_amount", debt(rent));
        h.addProperty("debt_amount_str", money(debt(rent)));
        return h;
    }

    private JsonObject historyDetail(JsonObject rent) {
        JsonObject h = history(rent);
        JsonObject v = vehicle(rent);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(rent, "id"));
        for (String k : new String[]{"vehicle_brand", "version_name", "vehicle_model", "start_at", "end_at", "total_duration",
                "debt_amount", "debt_amount_str"}) {
            d.add(k, h.get(k));
        }
        d.addProperty("plate_number", str(v, "plate_number"));
        d.addProperty("fuel_type", str(v, "fuel_type"));
        if (rent.has("start_fuel_level")) {
            d.addProperty("start_fuel_level", num(rent, "start_fuel_level"));
            d.addProperty("start_fuel_level_str", num(rent, "start_fuel_level") + "%");
        }
        double km = rent.has("distance") ? rent.get("distance").getAsDouble() : 0;
        d.addProperty("total_distance", km);
        d.addProperty("total_distance_str", km + " km");
        d.addProperty("total_amount", h.get("net_amount").getAsDouble());
        d.addProperty("total_amount_str", money(h.get("net_amount").getAsDouble()));
        d.addProperty("total_discount_amount", 0);
        d.addProperty("total_discount_amount_str", money(0));
        d.addProperty("total_rent_amount", h.get("net_amount").getAsDouble());
        d.addProperty("total_rent_amount_str", money(h.get("net_amount").getAsDouble()));
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("type", "RENT");
        item.addProperty("description", h.get("total_duration").getAsString());
        item.addProperty("date", num(rent, "end_at"));
        item.addProperty("amount", h.get("net_amount").getAsDouble());
        item.addProperty("amount_str", money(h.get("net_amount").getAsDouble()));
        items.add(item);
        d.add("rent_details", items);
        d.add("package_details", new JsonArray());
        d.add("discount_details", new JsonArray());
        // The payments taken for the rent, as the payment history lists them.
        JsonArray collections = new JsonArray();
        for (JsonObject t : transactions(str(rent, "customer_id"))) {
            if (!str(rent, "id").equals(str(t, "rent_id"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("type", str(t, "category"));
            c.addProperty("description", str(t, "category"));
            c.addProperty("date", num(t, "received_at"));
            c.addProperty("amount", Double.parseDouble(str(t, "amount").replace(" TL", "")));
            c.addProperty("amount_str", str(t, "amount"));
            collections.add(c);
        }
        d.add("collection_details", collections);
        JsonArray invoices = new JsonArray();
        JsonObject invoice = new JsonObject();
        invoice.addProperty("url", backend.url("api") + "v1/rent/histories/" + str(rent, "id") + "/invoice.pdf");
        invoice.addProperty("created_at", String.valueOf(num(rent, "end_at")));
        invoice.addProperty("title", "Invoice " + str(rent, "id"));
        invoice.addProperty("invoice_date", String.valueOf(num(rent, "end_at")));
        invoices.add(invoice);
        d.add("invoices", invoices);
        d.add("invoices_pdf", invoices.deepCopy());
        return d;
    }

    // ---- helpers ----

    private String userId(Backend.Request req) throws Backend.Fail {
        return backend.store.requireUser(req).get("id").getAsString();
    }

    private static Map<String, JsonObject> of(Map<String, Map<String, JsonObject>> all, String user) {
        return all.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private static JsonObject find(Map<String, Map<String, JsonObject>> all, String user, String id, String what) throws Backend.Fail {
        JsonObject item = of(all, user).get(id);
        if (item == null) throw new Backend.Fail(404, "no such " + what);
        return item;
    }

    private JsonObject card(Backend.Request req) throws Backend.Fail {
        return find(cards, userId(req), req.group(1), "card");
    }

    /** A card as the app sees it (the registered flag is the stand-in's own). */
    private static JsonObject visible(JsonObject card) {
        JsonObject c = card.deepCopy();
        c.remove("registered");
        return c;
    }

    private JsonArray places(String kind, String parentKey, Integer parent) {
        JsonArray out = new JsonArray();
        JsonObject seed = backend.seed("payments");
        if (!seed.has(kind)) return out;
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (parentKey == null || (parent != null && o.get(parentKey).getAsInt() == parent)) out.add(o);
        }
        return out;
    }

    private JsonObject place(String kind, int id, String parentKey, int parent) throws Backend.Fail {
        for (JsonElement e : places(kind, parentKey, parentKey == null ? null : parent)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "unknown " + kind + " " + id);
    }

    /** The filter of a location query, "?query=city_id=34" gives 34. */
    private static Integer filter(Backend.Request req) {
        String q = req.query.get("query");
        if (q == null || !q.contains("=")) return null;
        try {
            return Integer.parseInt(q.substring(q.indexOf('=') + 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject data(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject error(String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", detail);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    private static int intQuery(Backend.Request req, String key, int fallback) {
        try {
            return Integer.parseInt(req.query.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f TL", amount);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return out;
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String last4(String pan) {
        return pan.length() >= 4 ? pan.substring(pan.length() - 4) : pan;
    }

    /** The card number's check digit (Luhn). */
    static boolean luhn(String pan) {
        if (pan == null || !pan.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean expired(String month, String year) {
        try {
            java.time.YearMonth card = java.time.YearMonth.of(Integer.parseInt(year), Integer.parseInt(month));
            return card.isBefore(java.time.YearMonth.now());
        } catch (RuntimeException e) {
            return true;
        }
    }
}
