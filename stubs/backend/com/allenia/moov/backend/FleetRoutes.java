/*
 * Backend stand-in for the older screens' hosts: the fleet service ("fleet", the Retrofit 1
 * interfaces of com/allenia/moov/api), its user management ("auth", see AuthRoutes) and the
 * address search the Places stand-in asks ("places"). State lives in memory per backend: customers
 * and their sessions, one-time codes (printed to stdout, no SMS here), addresses, payment methods,
 * coupons, notifications, uploaded files; campaigns, FAQ, countries, service areas, places, the
 * mobile parameters and the first customer come from seed/fleet.json.
 * Payment is billing: a card's 3-D Secure check fails unless a test calls approveThreeDSecure.
 */
package com.allenia.moov.backend;

import com.allenia.moov.backend.Backend.Fail;
import com.allenia.moov.backend.Backend.Request;
import com.allenia.moov.backend.Backend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Imitates the fleet, auth and places hosts over one in-memory state per Backend. register builds
 * that state from the seed, adds the routes here, then hands the same instance to AuthRoutes and
 * FleetRentRoutes, and tests reach it through of(backend), which gives null before register has
 * run. Signed-in handlers resolve the customer through session(r) and throw the Fail that fail
 * builds. Customers, addresses, cards and notifications all draw their ids from the one nextId
 * counter.
 */
public final class FleetRoutes {
    private static final Map<Backend, FleetRoutes> ALL = new ConcurrentHashMap<>();
    private static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A customer. Only confirmed customers can log in; registration confirms with a one-time code. */
    public static final class Customer {
        public long id;
        public String gsm, name, surname, email, tckn, birthDate, nationality = "TR", passportNumber, countryEntryDate;
        public String preferredLanguage = "tr", password;
        public Boolean eulaSigned, dataUsagePermission, campaignPermission, dataUsageClarification;
        public String profileImageUuid, driverLicenceImageUuid, driverLicenceImageUuid2, driverLicenceIssueDate,
                driverLicenceIssuedBy, driverLicenceId, passportImageUuid;
        public boolean confirmed;
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> paymentMethods = new ArrayList<>();
        public Integer defaultPaymentMethodId;
        public final List<JsonObject> notifications = new ArrayList<>();
        public final List<String> coupons = new ArrayList<>();
        public final List<JsonObject> devices = new ArrayList<>();

        String fullName() {
            return (name == null ? "" : name) + " " + (surname == null ? "" : surname);
        }
    }

    /** A one-time code sent to a phone number; otpToken names it in the check. */
    static final class Code {
        final long customerId;
        final String code;
        final long expiresAt;

        Code(long customerId, String code, long expiresAt) {
            this.customerId = customerId;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, Customer> customers = new ConcurrentHashMap<>();
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> errorLogs = Collections.synchronizedList(new ArrayList<>());
    private long nextId = 1;
    private volatile boolean threeDSecureApproved;
    /** The renting routes (vehicles, rentals, damages, ratings). */
    FleetRentRoutes rent;

    private FleetRoutes(Backend backend) {
        seed = backend.seed("fleet");
        if (seed.has("customers")) {
            for (JsonElement e : seed.getAsJsonArray("customers")) {
                JsonObject o = e.getAsJsonObject();
                Customer c = Backend.GSON.fromJson(o, Customer.class);
                c.id = nextId();
                c.confirmed = true;
                for (JsonElement n : o.has("notificationList") ? o.getAsJsonArray("notificationList") : new JsonArray()) {
                    addNotification(c, n.getAsJsonObject().get("name").getAsString(), n.getAsJsonObject().get("userMessage").getAsString(),
                            n.getAsJsonObject().get("category").getAsString());
                }
                customers.put(c.id, c);
            }
        }
    }

    /** Adds every route of the older hosts. */
    public static void register(Backend backend) {
        FleetRoutes f = new FleetRoutes(backend);
        ALL.put(backend, f);
        f.routes(backend);
        AuthRoutes.register(backend, f);
        f.rent = FleetRentRoutes.register(backend, f);
    }

    /** The state behind a running backend. */
    public static FleetRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    // ---- what tests read and set -------------------------------------------------------------

    /** The last one-time code sent to a phone number. */
    public String lastCode(String gsm) {
        return lastCodes.get(normalize(gsm));
    }

    public Customer customerByGsm(String gsm) {
        for (Customer c : customers.values()) {
            if (c.gsm != null && normalize(c.gsm).equals(normalize(gsm))) return c;
        }
        return null;
    }

    public Customer customerBySession(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : customers.get(id);
    }

    /** Starts a session for a confirmed customer, as a successful code check does. */
    public String login(String gsm) {
        return startSession(customerByGsm(gsm));
    }

    /** The bank's answer to the next 3-D Secure checks (billing: refused unless a test sets it). */
    public void approveThreeDSecure(boolean approved) {
        threeDSecureApproved = approved;
    }

    public List<JsonObject> errorLogs() {
        return errorLogs;
    }

    // ---- shared by the hosts -------------------------------------------------------------------

    synchronized long nextId() {
        return nextId++;
    }

    /** Phone numbers are compared by their last ten digits ("0532 111 22 33" = "+905321112233"). */
    static String normalize(String gsm) {
        String digits = gsm == null ? "" : gsm.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /** Sends a new 4-digit code to the customer's phone (here: stdout) and answers its otpToken. */
    String sendCode(Customer c) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        String otpToken = UUID.randomUUID().toString();
        codes.put(otpToken, new Code(c.id, code, System.currentTimeMillis() + 180_000));
        lastCodes.put(normalize(c.gsm), code);
        System.out.println("[fleet] one-time code for " + c.gsm + ": " + code);
        return otpToken;
    }

    /** The customer a valid code belongs to; the code is used up. */
    Customer checkCode(String otpToken, String code) throws Fail {
        Code sent = otpToken == null ? null : codes.get(otpToken);
        if (sent == null || sent.expiresAt < System.currentTimeMillis() || !sent.code.equals(code)) {
            throw fail(401, "INVALID_OTP", "Girilen kod doğrulanamadı.");
        }
        codes.remove(otpToken);
        return customers.get(sent.customerId);
    }

    String startSession(Customer c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, c.id);
        return token;
    }

    /** The signed-in customer: the session token comes as vektor-token or Authorization. */
    Customer session(Request r) throws Fail {
        String token = r.header("vektor-token");
        if (token == null || token.isEmpty()) token = r.header("Authorization");
        Customer c = customerBySession(token);
        if (c == null) throw fail(401, "UNAUTHORIZED", "Oturum bulunamadı.");
        return c;
    }

    static Fail fail(int status, String message, String desc) {
        JsonObject error = new JsonObject();
        error.addProperty("code", String.valueOf(status));
        error.addProperty("message", message);
        error.addProperty("desc", desc);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Fail(status, body);
    }

    static JsonObject ok(String key) {
        JsonObject o = new JsonObject();
        o.addProperty(key, "OK");
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Registration checks shared by both hosts: e-mail form, e-mail and number not taken. */
    Customer newCustomer(JsonObject body) throws Fail {
        String email = str(body, "email");
        String gsm = str(body, "gsm");
        if (gsm == null || normalize(gsm).length() < 10 || str(body, "name") == null || str(body, "surname") == null) {
            throw fail(400, "MISSING_FIELDS", "Ad, soyad ve telefon numarası gerekli.");
        }
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).find()) {
            throw fail(400, "INVALID_EMAIL_FORMAT", "INVALID_EMAIL_FORMAT");
        }
        for (Customer other : customers.values()) {
            if (!other.confirmed) continue;
            if (normalize(other.gsm).equals(normalize(gsm))) throw fail(409, "USERNAME_EXISTS", "USERNAME_EXISTS");
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase(other.email)) throw fail(409, "EMAIL_EXISTS", "EMAIL_EXISTS");
        }
        customers.values().removeIf(old -> !old.confirmed && normalize(old.gsm).equals(normalize(gsm)));
        Customer c = Backend.GSON.fromJson(body, Customer.class);
        if (c.birthDate == null) c.birthDate = str(body, "birthdate");
        c.id = nextId();
        c.confirmed = false;
        customers.put(c.id, c);
        return c;
    }

    /** The "data" of a login or registration answer. */
    JsonObject sessionData(Customer c, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("accountId", c.id);
        data.addProperty("name", c.name);
        data.addProperty("surname", c.surname);
        data.addProperty("fullName", c.fullName());
        data.addProperty("mobile", c.gsm);
        data.addProperty("email", c.email);
        data.addProperty("applicationName", "GARENTA");
        data.addProperty("validUntil", LocalDateTime.now().plusDays(30).format(TIME));
        return data;
    }

    private void addNotification(Customer c, String name, String message, String category) {
        JsonObject n = new JsonObject();
        n.addProperty("id", (int) nextId());
        n.addProperty("name", name);
        n.addProperty("userMessage", message);
        n.addProperty("category", category);
        n.addProperty("userId", c.id);
        n.addProperty("creationTime", LocalDateTime.now().format(TIME));
        n.addProperty("isMessageRead", false);
        c.notifications.add(0, n);
    }

    // ---- the fleet host ------------------------------------------------------------------------

    /** A route of the fleet host; "/?" lets a base URL that ends in "/" add a second slash. */
    private void on(Backend b, String method, String path, Backend.Handler handler) {
        b.route(method, "fleet", "/?" + path, handler);
    }


    private void routes(Backend b) {
        on(b, "POST", "garenta/public/customer/register", this::registerCustomer);
        on(b, "POST", "garenta/public/mernis/check", r -> {
            return Response.ok(result(nationalIdMatches(r.json()) ? "OK" : "NOK"));
        });
        on(b, "GET", "garenta/public/prm/countryCodes", r -> Response.ok(seedObject("countries")));
        on(b, "GET", "garenta/public/mobileParameters", r -> Response.ok(seedObject("mobileParameters")));
        on(b, "POST", "garenta/public/log/error/add", r -> {
            errorLogs.add(r.json());
            return Response.ok(ok("response"));
        });
        on(b, "GET", "garenta/public/faq", r -> Response.ok(seedArray("faq")));
        on(b, "GET", "garenta/public/serviceAreas", r -> Response.ok(seedArray("serviceAreas")));
        on(b, "GET", "garenta/public/campaign/list", r -> Response.ok(seedArray("campaigns")));
        on(b, "GET", "garenta/public/campaign/([^/]+)", r -> {
            JsonObject campaign = campaign(r.group(1));
            if (campaign == null) throw fail(404, "CAMPAIGN_NOT_FOUND", "Kampanya bulunamadı.");
            return Response.ok(campaign);
        });
        on(b, "GET", "garenta/rest/customer/status", r -> Response.ok(status(session(r))));
        on(b, "POST", "garenta/rest/customer/updateProfile", this::updateProfile);
        on(b, "POST", "report/rest/file/uploadMany2", this::upload);
        on(b, "POST", "report/rest/file/upload2", this::upload);

        on(b, "POST", "garenta/rest/customer/address/addUpdate", this::saveAddress);
        on(b, "GET", "garenta/rest/customer/address/list", r -> Response.ok(arrayOf(session(r).addresses)));
        on(b, "GET", "garenta/rest/customer/address/delete", r -> {
            Customer c = session(r);
            String id = r.query.get("addressId");
            if (!c.addresses.removeIf(a -> a.get("id").getAsString().equals(id))) {
                throw fail(404, "ADDRESS_NOT_FOUND", "Adres bulunamadı.");
            }
            return Response.ok(ok("response"));
        });

        on(b, "POST", "garenta/rest/customer/paymentMethod/creditCard/add", r -> Response.ok(addCard(session(r), r.json(), "CREDIT_CARD")));
        on(b, "POST", "garenta/rest/customer/paymentMethod/paycell/add", r -> {
            JsonObject card = addCard(session(r), r.json(), "PAYCELL");
            JsonObject answer = new JsonObject();
            answer.addProperty("threeDSessionId", UUID.randomUUID().toString());
            answer.addProperty("iframeUrl", "http://" + r.header("Host") + "/fleet/garenta/rest/customer/paymentMethod/validate3d?paymentMethodId="
                    + card.get("id").getAsInt());
            answer.addProperty("alias", card.get("name").getAsString());
            return Response.ok(answer);
        });
        on(b, "GET", "garenta/rest/customer/paymentMethod/list", r -> Response.ok(paymentMethods(session(r))));
        on(b, "GET", "garenta/rest/customer/paymentMethod/delete", r -> {
            Customer c = session(r);
            int id = Integer.parseInt(r.query.getOrDefault("paymentMethodId", "0"));
            if (!c.paymentMethods.removeIf(p -> p.get("id").getAsInt() == id)) {
                throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Ödeme yöntemi bulunamadı.");
            }
            if (Integer.valueOf(id).equals(c.defaultPaymentMethodId)) {
                c.defaultPaymentMethodId = c.paymentMethods.isEmpty() ? null : c.paymentMethods.get(0).get("id").getAsInt();
            }
            return Response.ok(ok("response"));
        });
        on(b, "GET", "garenta/rest/customer/paymentMethod/default", r -> {
            Customer c = session(r);
            JsonObject answer = new JsonObject();
            answer.add("data", c.defaultPaymentMethodId == null ? JsonNull.INSTANCE : card(c, c.defaultPaymentMethodId));
            return Response.ok(answer);
        });
        on(b, "GET", "garenta/rest/customer/paymentMethod/validate3d", this::validate3d);
        on(b, "GET", "garenta/rest/customer/paymentMethod/3d_(success|failure)\\.html",
                r -> Response.html("<html><body><p>3-D Secure: " + r.group(1) + "</p></body></html>"));

        on(b, "GET", "garenta/rest/price/promotion/validate", this::validateCoupon);
        on(b, "GET", "garenta/rest/customer/event/list", r -> Response.ok(arrayOf(session(r).notifications)));
        on(b, "GET", "garenta/rest/customer/event/readMessage", r -> {
            Customer c = session(r);
            String id = r.query.get("eventIds");
            boolean found = false;
            for (JsonObject n : c.notifications) {
                if (n.get("id").getAsString().equals(id)) {
                    n.addProperty("isMessageRead", true);
                    n.addProperty("messageReadTime", LocalDateTime.now().format(TIME));
                    found = true;
                }
            }
            if (!found) throw fail(404, "EVENT_NOT_FOUND", "Bildirim bulunamadı.");
            return Response.ok(ok("response"));
        });

        b.route("GET", "places", "autocomplete", r -> {
            String query = r.query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : seedArray("places")) {
                String text = e.getAsJsonObject().get("fullText").getAsString().toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && text.contains(query)) found.add(e);
            }
            return Response.ok(found);
        });
        b.route("GET", "places", "place/(.+)", r -> {
            for (JsonElement e : seedArray("places")) {
                if (e.getAsJsonObject().get("placeId").getAsString().equals(r.group(1))) return Response.ok(e);
            }
            throw fail(404, "NOT_FOUND", "Yer bulunamadı.");
        });
        // The device's reverse geocoder: the place at the point, its "name, neighbourhood,
        // district/city" text in an address's parts; none where no place is seeded.
        b.route("GET", "places", "geocode", r -> {
            JsonArray found = new JsonArray();
            JsonObject p = nearestPlace(Double.parseDouble(r.query.get("latitude")), Double.parseDouble(r.query.get("longitude")));
            if (p != null) {
                String[] parts = p.get("fullText").getAsString().split(", ");
                String[] district = parts[parts.length - 1].split("/");
                JsonObject a = new JsonObject();
                a.addProperty("addressLine", p.get("fullText").getAsString());
                a.addProperty("thoroughfare", p.get("name").getAsString());
                if (parts.length > 2) a.addProperty("subLocality", parts[1]);
                a.addProperty("subAdminArea", district[0]);
                a.addProperty("adminArea", district[district.length - 1]);
                a.addProperty("latitude", p.get("latitude").getAsDouble());
                a.addProperty("longitude", p.get("longitude").getAsDouble());
                found.add(a);
            }
            return Response.ok(found);
        });
    }

    private static JsonObject result(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("result", value);
        return o;
    }

    private JsonObject seedObject(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject();
    }

    JsonArray seedArray(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray arrayOf(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        synchronized (list) {
            for (JsonObject o : list) a.add(o);
        }
        return a;
    }

    JsonObject campaign(String idOrName) {
        for (JsonElement e : seedArray("campaigns")) {
            JsonObject o = e.getAsJsonObject();
            if (idOrName.equals(str(o, "id")) || idOrName.equalsIgnoreCase(str(o, "name"))) return o;
        }
        return null;
    }

    /** The national ID check: a valid Turkish identity number (its two check digits), a name and an adult's birth date. */
    private static boolean nationalIdMatches(JsonObject body) {
        String id = str(body, "identityNumber");
        if (id == null || !id.matches("[1-9][0-9]{10}") || str(body, "name") == null || str(body, "surname") == null) return false;
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) d[i] = id.charAt(i) - '0';
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int sum10 = 0;
        for (int i = 0; i < 10; i++) sum10 += d[i];
        if (((odd * 7 - even) % 10 + 10) % 10 != d[9] || sum10 % 10 != d[10]) return false;
        try {
            LocalDate born = LocalDate.of(Integer.parseInt(str(body, "birthYear")), Integer.parseInt(str(body, "birthMonth")),
                    Integer.parseInt(str(body, "birthDay")));
            return !born.plusYears(18).isAfter(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Response registerCustomer(Request r) throws Fail {
        JsonObject body = r.json();
        Customer c = newCustomer(body);
        JsonObject answer = new JsonObject();
        if ("TURKCELL_FAST_LOGIN".equals(str(body, "providerType"))) {
            c.confirmed = true;
            answer.addProperty("result", "OK");
            answer.add("data", sessionData(c, startSession(c)));
        } else {
            answer.addProperty("result", "OK_SMS_OTP");
            answer.addProperty("otpToken", sendCode(c));
        }
        return Response.ok(answer);
    }

    JsonObject status(Customer c) {
        JsonObject user = new JsonObject();
        user.addProperty("id", c.id);
        user.addProperty("name", c.name);
        user.addProperty("surname", c.surname);
        user.addProperty("nationality", c.nationality);
        user.addProperty("preferredLanguage", c.preferredLanguage);
        user.addProperty("signedAggrement", Boolean.TRUE.equals(c.eulaSigned));
        user.addProperty("profileImageUuid", c.profileImageUuid);
        user.addProperty("driverLicenceImageUuid", c.driverLicenceImageUuid);
        user.addProperty("driverLicenceImageUuid2", c.driverLicenceImageUuid2);
        user.addProperty("driverLicenceIssueDate", c.driverLicenceIssueDate);
        user.addProperty("passportImageUuid", c.passportImageUuid);
        JsonObject status = new JsonObject();
        status.add("user", user);
        if (rent != null) rent.addActiveRental(c, status);
        return status;
    }

    private Response updateProfile(Request r) throws Fail {
        Customer c = session(r);
        JsonObject body = r.json();
        String email = str(body, "email");
        if (email != null) {
            if (!EMAIL.matcher(email).find()) throw fail(400, "INVALID_EMAIL_FORMAT", "INVALID_EMAIL_FORMAT");
            for (Customer other : customers.values()) {
                if (other != c && other.confirmed && email.equalsIgnoreCase(other.email)) throw fail(409, "EMAIL_EXISTS", "EMAIL_EXISTS");
            }
            c.email = email;
        }
        String gsm = str(body, "gsm");
        if (gsm != null) {
            if (normalize(gsm).length() != 10) throw fail(400, "INVALID_GSM", "Telefon numarası geçersiz.");
            for (Customer other : customers.values()) {
                if (other != c && other.confirmed && normalize(other.gsm).equals(normalize(gsm))) throw fail(409, "USERNAME_EXISTS", "USERNAME_EXISTS");
            }
            c.gsm = gsm;
        }
        if (str(body, "profileImageUuid") != null) c.profileImageUuid = str(body, "profileImageUuid");
        if (str(body, "driverLicenceImageUuid") != null) c.driverLicenceImageUuid = str(body, "driverLicenceImageUuid");
        if (str(body, "driverLicenceImageUuid2") != null) c.driverLicenceImageUuid2 = str(body, "driverLicenceImageUuid2");
        if (str(body, "driverLicenceIssueDate") != null) c.driverLicenceIssueDate = str(body, "driverLicenceIssueDate");
        if (str(body, "driverLicenceIssuedBy") != null) c.driverLicenceIssuedBy = str(body, "driverLicenceIssuedBy");
        if (str(body, "driverLicenceId") != null) c.driverLicenceId = str(body, "driverLicenceId");
        if (str(body, "passportImageUuid") != null) c.passportImageUuid = str(body, "passportImageUuid");
        if (str(body, "preferredLanguage") != null) c.preferredLanguage = str(body, "preferredLanguage");
        return Response.ok(ok("response"));
    }

    /** Keeps each part of a multipart upload under a new file id. */
    private Response upload(Request r) throws Fail {
        session(r);
        String type = r.header("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (m == null || !m.find()) throw fail(400, "NOT_MULTIPART", "Dosya bulunamadı.");
        JsonArray ids = new JsonArray();
        for (byte[] part : parts(r.raw, m.group(1))) ids.add(keepFile(part));
        if (ids.size() == 0) throw fail(400, "NO_FILE", "Dosya bulunamadı.");
        JsonObject response = new JsonObject();
        response.addProperty("fileUuid", ids.get(0).getAsString());
        response.add("fileUuids", ids);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return Response.ok(answer);
    }

    /** The contents of a multipart body's parts (ISO-8859-1 keeps bytes as chars one to one). */
    private static List<byte[]> parts(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        for (String piece : all.split("--" + Pattern.quote(boundary))) {
            int headerEnd = piece.indexOf("\r\n\r\n");
            if (headerEnd < 0 || piece.startsWith("--")) continue;
            String content = piece.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.add(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    public byte[] file(String uuid) {
        return files.get(uuid);
    }

    /** Keeps an uploaded file under a new id. */
    public String keepFile(byte[] bytes) {
        String uuid = UUID.randomUUID().toString();
        files.put(uuid, bytes);
        return uuid;
    }

    /** Adds or (with an id) updates an address; its line is the nearest known place's, or the coordinates. */
    private Response saveAddress(Request r) throws Fail {
        Customer c = session(r);
        JsonObject body = r.json();
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty() || !body.has("latitude") || !body.has("longitude")
                || body.get("latitude").isJsonNull() || body.get("longitude").isJsonNull()) {
            throw fail(400, "MISSING_FIELDS", "Adres adı ve konumu gerekli.");
        }
        double lat = body.get("latitude").getAsDouble();
        double lng = body.get("longitude").getAsDouble();
        JsonObject address = null;
        if (body.has("id") && !body.get("id").isJsonNull()) {
            for (JsonObject a : c.addresses) {
                if (a.get("id").getAsInt() == body.get("id").getAsInt()) address = a;
            }
            if (address == null) throw fail(404, "ADDRESS_NOT_FOUND", "Adres bulunamadı.");
        } else {
            address = new JsonObject();
            address.addProperty("id", (int) nextId());
            c.addresses.add(address);
        }
        address.addProperty("addressName", name.trim());
        address.addProperty("addressLine", addressLine(lat, lng));
        JsonObject location = new JsonObject();
        location.addProperty("latitude", lat);
        location.addProperty("longitude", lng);
        address.add("location", location);
        return Response.ok(address);
    }

    String addressLine(double lat, double lng) {
        JsonObject best = nearestPlace(lat, lng);
        return best != null ? best.get("fullText").getAsString() : String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
    }

    /** The seeded place within about a kilometre of the point, the nearest one; else null. */
    private JsonObject nearestPlace(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = 0.01;
        for (JsonElement e : seedArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = Math.hypot(p.get("latitude").getAsDouble() - lat, p.get("longitude").getAsDouble() - lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Checks a card (Luhn, expiry, CVC) and keeps it masked; the first one becomes the default. */
    private JsonObject addCard(Customer c, JsonObject body, String type) throws Fail {
        String pan = str(body, "cardPan") == null ? "" : str(body, "cardPan").replaceAll("[^0-9]", "");
        if (!luhn(pan)) throw fail(400, "INVALID_CARD_NUMBER", "Kart numarası geçersiz.");
        int month = body.has("expireMonth") ? body.get("expireMonth").getAsInt() : 0;
        int year = body.has("expireYear") ? body.get("expireYear").getAsInt() : 0;
        LocalDate now = LocalDate.now();
        if (month < 1 || month > 12 || year < now.getYear() || (year == now.getYear() && month < now.getMonthValue())) {
            throw fail(400, "CARD_EXPIRED", "Kartın son kullanma tarihi geçersiz.");
        }
        String cvc = str(body, "cvc");
        if (cvc == null || !cvc.matches("[0-9]{3,4}")) throw fail(400, "INVALID_CVC", "CVC geçersiz.");
        String name = str(body, "cardName");
        if (name == null || name.trim().isEmpty()) throw fail(400, "MISSING_CARD_NAME", "Kart adı gerekli.");
        JsonObject card = new JsonObject();
        card.addProperty("id", (int) nextId());
        card.addProperty("name", name.trim());
        card.addProperty("description", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
        card.addProperty("paymentMethodType", type);
        card.addProperty("is3DValidated", false);
        card.addProperty("nameOnCard", str(body, "nameOnCard"));
        c.paymentMethods.add(card);
        if (c.defaultPaymentMethodId == null) c.defaultPaymentMethodId = card.get("id").getAsInt();
        return card;
    }

    static boolean luhn(String pan) {
        if (pan.length() < 13 || pan.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    JsonObject card(Customer c, int id) {
        for (JsonObject p : c.paymentMethods) {
            if (p.get("id").getAsInt() == id) return p;
        }
        return null;
    }

    private JsonObject paymentMethods(Customer c) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        byType.put("CREDIT_CARD", new JsonArray());
        byType.put("PAYCELL", new JsonArray());
        byType.put("CORPORATE_ACCOUNT", new JsonArray());
        for (JsonObject p : c.paymentMethods) byType.get(p.get("paymentMethodType").getAsString()).add(p);
        JsonObject data = new JsonObject();
        byType.forEach(data::add);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The bank's 3-D Secure page: it ends on 3d_success.html (and the card is marked) or 3d_failure.html. */
    private Response validate3d(Request r) throws Fail {
        Customer c = session(r);
        JsonObject card = card(c, Integer.parseInt(r.query.getOrDefault("paymentMethodId", "0")));
        if (card == null) throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Ödeme yöntemi bulunamadı.");
        // A real 3-D Secure page asks the cardholder to authenticate with the card's issuer; this
        // one asks nothing and decides at once from the flag a test set with approveThreeDSecure,
        // redirecting through a zero-second meta refresh.
        boolean approved = threeDSecureApproved;
        if (approved) card.addProperty("is3DValidated", true);
        String next = approved ? "3d_success.html" : "3d_failure.html";
        return Response.html("<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + next + "\"></head><body></body></html>");
    }

    /** A coupon is a campaign's code; a valid one is kept for the customer's next rental. */
    private Response validateCoupon(Request r) throws Fail {
        Customer c = session(r);
        String code = r.query.getOrDefault("code", "").trim();
        if (code.isEmpty()) throw fail(400, "MISSING_CODE", "Kupon kodu gerekli.");
        JsonObject response = new JsonObject();
        response.addProperty("isValid", false);
        for (JsonElement e : seedArray("campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            if (code.equalsIgnoreCase(str(campaign, "couponCode"))) {
                response.addProperty("isValid", true);
                response.addProperty("discountRatio", campaign.get("discountRatio").getAsDouble());
                response.addProperty("campaignText", str(campaign, "campaignText"));
                response.addProperty("campaignDescription", str(campaign, "description"));
                response.add("campaign", campaign);
                c.coupons.remove(code.toUpperCase(Locale.ROOT));
                c.coupons.add(code.toUpperCase(Locale.ROOT));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return Response.ok(answer);
    }
}
