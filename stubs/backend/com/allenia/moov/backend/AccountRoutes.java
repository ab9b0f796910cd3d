/*
 * Backend stand-in routes of the accounts (the app's sign-in and sign-up): the one-time codes of
 * the login and register hosts (each code is printed to stdout, since no SMS reaches a phone
 * here), the users they create and their tokens (backend.store), the profile, permissions,
 * driving licence and video uploads of the register host, and on the api host the countries, the
 * membership agreement, the data-usage text, the video check's text, the agreement approvals and
 * the account deletion request. Seed data: seed/auth.json.
 * The OCR stand-in cannot read pictures: it keeps the photos and answers with what the account
 * already holds, marking the licence fields it could not read.
 */
package com.allenia.moov.backend;

import com.allenia.moov.backend.Backend.Fail;
import com.allenia.moov.backend.Backend.Request;
import com.allenia.moov.backend.Backend.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountRoutes {
    private static final Map<Backend, AccountRoutes> ALL = new ConcurrentHashMap<>();
    /** Seconds a code stays valid (the app counts them down before offering a new one). */
    static final int CODE_SECONDS = 120;

    /** A one-time code sent for a phone number, to sign in ("login") or to sign up ("register"). */
    private static final class Code {
        final String host;
        final String phone;
        final String deviceId;
        String code;

        Code(String host, String phone, String deviceId, String code) {
            this.host = host;
            this.phone = phone;
            this.deviceId = deviceId;
            this.code = code;
        }
    }

    private final Backend backend;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextUser = new AtomicInteger(1);
    /** Codes by their mfa token; the last code sent to each phone number. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** Uploaded files by user id, then by part name (driver_licence_front, video_content, ...). */
    private final Map<String, Map<String, byte[]>> uploads = new ConcurrentHashMap<>();
    /** Approved agreement ids by user id. */
    private final Map<String, List<String>> approvals = new ConcurrentHashMap<>();

    private AccountRoutes(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed("auth");
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject().deepCopy();
                backend.store.users.putIfAbsent(user.get("id").getAsString(), user);
            }
        }
        if (seed.has("rents")) {
            for (JsonElement e : seed.getAsJsonArray("rents")) {
                backend.store.rents.putIfAbsent(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
            }
        }
    }

    static void register(Backend backend) {
        AccountRoutes a = new AccountRoutes(backend);
        ALL.put(backend, a);
        for (String host : new String[]{"login", "register"}) {
            backend.route("POST", host, "v1/otp/?", r -> a.sendCode(host, r));
            backend.route("POST", host, "v1/otp/resend", r -> a.resendCode(r));
            backend.route("POST", host, "v1/otp/verify", r -> a.verify(host, r));
        }
        backend.route("GET", "register", "v1/user/me", r -> Response.ok(backend.store.requireUser(r)));
        backend.route("PATCH", "register", "v1/user/me", r -> Response.ok(a.update(r, r.json())));
        backend.route("PATCH", "register", "v1/user/permissions", r -> Response.ok(a.update(r, r.json())));
        backend.route("PUT", "register", "v1/user/reinvite-permission", r -> Response.ok(a.update(r, r.json())));
        backend.route("PUT", "register", "v1/user/license", a::license);
        backend.route("PUT", "register", "v1/user/video", a::video);
        backend.route("GET", "register", "v1/user/status", r -> Response.ok(status(backend.store.requireUser(r))));
        backend.route("GET", "register", "v1/user/personnel-info", r -> Response.ok(personnelInfo(backend.store.requireUser(r))));
        backend.route("POST", "register", "v1/ocr/?", a::ocr);

        backend.route("GET", "api", "v1/location/country", r -> Response.ok(a.list("countries")));
        backend.route("GET", "api", "v1/agreement/?", r -> Response.ok(a.list("membership_agreements")));
        backend.route("POST", "api", "v1/cms/content", a::content);
        backend.route("GET", "api", "v1/cms/register-video-text/?", r -> Response.ok(a.seedObject("register_video_text")));
        backend.route("POST", "api", "v1/customer/agreement/approve", a::approve);
        backend.route("POST", "api", "service/customer/customer-kvkk-request/?", a::deletionRequest);
    }

    /** The state behind a running backend. */
    public static AccountRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    // ---- what tests and the start command read ------------------------------------------------

    /** The last one-time code sent to a phone number (any way it is written), or null. */
    public String lastCode(String phone) {
        return lastCodes.get(normalize(phone));
    }

    /** The user with this phone number, or null. */
    public JsonObject userByPhone(String phone) {
        String wanted = normalize(phone);
        for (JsonObject user : backend.store.users.values()) {
            if (wanted.equals(normalize(str(user, "phone")))) return user;
        }
        return null;
    }

    /** A file a user uploaded under this part name (driver_licence_front, video_content, ...), or null. */
    public byte[] upload(String userId, String partName) {
        Map<String, byte[]> files = uploads.get(userId);
        return files == null ? null : files.get(partName);
    }

    /** The agreement ids a user approved. */
    public List<String> approvals(String userId) {
        return new ArrayList<>(approvals.getOrDefault(userId, new ArrayList<>()));
    }

    // ---- one-time codes ------------------------------------------------------------------------

    /** A code for a phone: signing in needs an account, signing up needs none. */
    private Response sendCode(String host, Request r) throws Fail {
        JsonObject body = r.json();
        String phone = normalize(str(body, "phone"));
        if (phone.length() < 10) throw new Fail(400, detail("Please enter a valid phone number."));
        JsonObject user = userByPhone(phone);
        if ("login".equals(host) && (user == null || user.has("deleted_at"))) {
            throw new Fail(461, detail("No account uses this phone number. Please sign up."));
        }
        if ("register".equals(host) && user != null && !user.has("deleted_at")) {
            throw new Fail(409, detail("An account already uses this phone number. Please sign in."));
        }
        String token = UUID.randomUUID().toString();
        Code code = new Code(host, phone, str(body, "device_id"), newCode());
        codes.put(token, code);
        return Response.ok(sent(token, code));
    }

    /** A new code for the same number (the query names the earlier mfa token, or the phone). */
    private Response resendCode(Request r) throws Fail {
        String token = r.query.containsKey("mfa_token") ? r.query.get("mfa_token") : r.query.get("phone");
        Code code = token == null ? null : codes.get(token);
        if (code == null) throw new Fail(404, detail("The code request was not found."));
        codes.remove(token);
        code.code = newCode();
        String fresh = UUID.randomUUID().toString();
        codes.put(fresh, code);
        return Response.ok(sent(fresh, code));
    }

    /** The code typed for an mfa token: a session for the account (made now when signing up). */
    private Response verify(String host, Request r) throws Fail {
        Code code = codes.get(String.valueOf(r.query.get("mfa_token")));
        if (code == null || !code.host.equals(host)) throw new Fail(404, detail("The code request was not found."));
        if (!code.code.equals(r.query.get("code"))) throw new Fail(406, detail("The code is wrong."));
        codes.remove(r.query.get("mfa_token"));
        JsonObject user = userByPhone(code.phone);
        if (user == null || user.has("deleted_at")) {
            if ("login".equals(host)) throw new Fail(461, detail("No account uses this phone number."));
            user = newUser(code);
        }
        if (code.deviceId != null) user.addProperty("device_id", code.deviceId);
        return Response.ok(backend.store.issueToken(str(user, "id")));
    }

    private JsonObject sent(String token, Code code) {
        lastCodes.put(code.phone, code.code);
        System.out.println("[" + code.host + "] one-time code for +" + code.phone + ": " + code.code);
        JsonObject mfa = new JsonObject();
        mfa.addProperty("detail", "A code was sent to +" + code.phone + ".");
        mfa.addProperty("mfa_token", token);
        mfa.addProperty("duration", CODE_SECONDS);
        return mfa;
    }

    private String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    private JsonObject newUser(Code code) {
        int n = nextUser.getAndIncrement();
        JsonObject user = new JsonObject();
        user.addProperty("id", "user-auth-new-" + n);
        user.addProperty("customer_id", "customer-auth-new-" + n);
        user.addProperty("register_id", "register-auth-new-" + n);
        user.addProperty("phone", "+" + code.phone);
        user.addProperty("is_approved", false);
        user.add("docs", new JsonArray());
        JsonObject customer = new JsonObject();
        customer.addProperty("is_approved", false);
        customer.addProperty("is_active", true);
        user.add("customer", customer);
        backend.store.users.put(str(user, "id"), user);
        return user;
    }

    // ---- the profile ---------------------------------------------------------------------------

    /** Keeps the fields the app sends (profile, permissions, e-mail) on the signed-in user. */
    private JsonObject update(Request r, JsonObject fields) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        String identity = str(fields, "identity_number");
        if (identity != null && "TR".equals(str(fields, "nationality_code")) && !validIdentityNumber(identity)) {
            throw new Fail(452, detail("The identity number does not match the name and birth date."));
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) user.add(e.getKey(), e.getValue());
        if (fields.has("email")) user.addProperty("is_email_approved", false);
        return user;
    }

    /** The licence details and photos (and a foreigner's passport photos). */
    private Response license(Request r) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        Map<String, byte[]> parts = parts(r);
        byte[] details = parts.remove("username");
        if (details == null || !parts.containsKey("driver_licence_front") || !parts.containsKey("driver_licence_back")) {
            throw new Fail(400, detail("Both sides of the driving licence are needed."));
        }
        JsonObject fields = JsonParser.parseString(new String(details, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) user.add(e.getKey(), e.getValue());
        keep(user, parts);
        user.addProperty("is_driver_licence_approved", false);
        return Response.ok(user);
    }

    /** The selfie video of the membership check. */
    private Response video(Request r) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        Map<String, byte[]> parts = parts(r);
        parts.remove("username");
        if (!parts.containsKey("video_content")) throw new Fail(400, detail("The video is missing."));
        keep(user, parts);
        user.addProperty("is_video_approved", false);
        return Response.ok(user);
    }

    /** OCR of the licence photos: kept, and answered with what the account holds. */
    private Response ocr(Request r) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        Map<String, byte[]> parts = parts(r);
        if (!parts.containsKey("driver_licence_front") || !parts.containsKey("driver_licence_back")) {
            throw new Fail(400, detail("Both sides of the driving licence are needed."));
        }
        uploads.computeIfAbsent(str(user, "id"), k -> new ConcurrentHashMap<>()).putAll(parts);
        JsonObject results = new JsonObject();
        recognised(results, "name", str(user, "first_name"));
        recognised(results, "lastName", str(user, "last_name"));
        recognised(results, "identityNumber", str(user, "identity_number"));
        recognised(results, "birthDate", displayDate(str(user, "birth_date")));
        recognised(results, "licenseNumber", str(user, "driver_licence_number"));
        recognised(results, "givenDate", displayDate(str(user, "driver_licence_issue_date")));
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", UUID.randomUUID().toString());
        answer.addProperty("cardType", "UNKNOWN_CARD_TYPE");
        answer.add("results", results);
        answer.add("errors", new JsonArray());
        return Response.ok(answer);
    }

    /** A field read from the licence: known to the account (confident), or not read at all. */
    private static void recognised(JsonObject results, String name, String value) {
        if (value == null || value.isEmpty()) return;
        results.addProperty(name, value);
        results.addProperty(name + "Confidence", true);
    }

    private void keep(JsonObject user, Map<String, byte[]> parts) {
        Map<String, byte[]> files = uploads.computeIfAbsent(str(user, "id"), k -> new ConcurrentHashMap<>());
        JsonArray docs = user.has("docs") && user.get("docs").isJsonArray() ? user.getAsJsonArray("docs") : new JsonArray();
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            files.put(part.getKey(), part.getValue());
            JsonArray kept = new JsonArray();
            for (JsonElement d : docs) {
                if (!part.getKey().equalsIgnoreCase(str(d.getAsJsonObject(), "document_type"))) kept.add(d);
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("document_type", part.getKey().toUpperCase());
            doc.addProperty("document_path", backend.url("register") + "files/" + str(user, "id") + "/" + part.getKey());
            doc.addProperty("status", "Pending");
            kept.add(doc);
            docs = kept;
        }
        user.add("docs", docs);
    }

    /** Where the account is in its registration: what is approved, waiting or missing. */
    static JsonObject status(JsonObject user) {
        JsonObject s = new JsonObject();
        boolean personal = str(user, "first_name") != null && str(user, "last_name") != null
                && str(user, "identity_number") != null && str(user, "birth_date") != null;
        s.addProperty("personal_info", personal ? "approved" : null);
        s.addProperty("agreement", bool(user, "membership_agreement") ? "approved" : null);
        s.addProperty("license", hasDoc(user, "DRIVER_LICENCE_FRONT")
                ? (bool(user, "is_driver_licence_approved") ? "approved" : "pending") : null);
        s.addProperty("video", hasDoc(user, "VIDEO_CONTENT") ? (bool(user, "is_video_approved") ? "approved" : "pending") : null);
        s.addProperty("email", str(user, "email") == null ? null : bool(user, "is_email_approved") ? "approved" : "pending");
        s.addProperty("is_data_usage_permission_allowed", bool(user, "is_data_usage_permission_allowed") ? "approved" : null);
        s.addProperty("is_campaign_permission_allowed", bool(user, "is_campaign_permission_allowed") ? "approved" : null);
        s.addProperty("is_approved_by_on_office", false);
        return s;
    }

    private static JsonObject personnelInfo(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"first_name", "last_name", "birth_date", "email", "entry_date", "identity_number", "nationality_code"}) {
            p.addProperty(key, str(user, key));
        }
        JsonArray docs = new JsonArray();
        if (user.has("docs")) {
            for (JsonElement d : user.getAsJsonArray("docs")) {
                JsonObject doc = new JsonObject();
                doc.addProperty("document_type", String.valueOf(str(d.getAsJsonObject(), "document_type")).toLowerCase());
                doc.addProperty("status", str(d.getAsJsonObject(), "status"));
                doc.addProperty("document_path", str(d.getAsJsonObject(), "document_path"));
                docs.add(doc);
            }
        }
        p.add("docs", docs);
        JsonObject licence = new JsonObject();
        licence.addProperty("number", str(user, "driver_licence_number"));
        licence.addProperty("issue_date", str(user, "driver_licence_issue_date"));
        licence.addProperty("nationality_code", str(user, "driver_nationality_code"));
        p.add("driver_licence", licence);
        return p;
    }

    // ---- the api host --------------------------------------------------------------------------

    private JsonObject list(String key) {
        JsonObject answer = new JsonObject();
        answer.add("data", seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray());
        return answer;
    }

    private JsonObject seedObject(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** A CMS text by its slug (the data-usage text in Turkish or English). */
    private Response content(Request r) throws Fail {
        String slug = str(r.json(), "slug");
        JsonObject texts = seedObject("cms");
        if (slug == null || !texts.has(slug)) throw new Fail(404, detail("No such content."));
        JsonObject answer = new JsonObject();
        answer.addProperty("slug", slug);
        answer.addProperty("html", texts.get(slug).getAsString());
        return Response.ok(answer);
    }

    private Response approve(Request r) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        String id = r.query.get("agreement_id");
        boolean known = false;
        for (JsonElement a : list("membership_agreements").getAsJsonArray("data")) {
            if (String.valueOf(id).equals(str(a.getAsJsonObject(), "id"))) known = true;
        }
        if (!known) throw new Fail(404, detail("No such agreement."));
        approvals.computeIfAbsent(str(user, "id"), k -> new ArrayList<>()).add(id);
        user.addProperty("membership_agreement", true);
        return Response.ok(list("membership_agreements"));
    }

    /**
     * The account deletion (KVKK) request: refused while a rent is open or a rent's price is
     * owed; else kept on the account, which then signs in no more.
     */
    private Response deletionRequest(Request r) throws Fail {
        JsonObject user = backend.store.requireUser(r);
        String id = str(user, "id");
        JsonObject texts = seedObject("deletion");
        JsonObject answer = new JsonObject();
        int owed = 0;
        String owedRent = null;
        for (JsonObject rent : backend.store.rents.values()) {
            if (!id.equals(str(rent, "customer_id")) && !id.equals(str(rent, "customer"))) continue;
            if (isOpen(rent)) {
                answer.addProperty("success", false);
                answer.addProperty("error_enum", "has_active_rent");
                answer.add("alert", texts.getAsJsonObject("active_rent").deepCopy());
                return Response.ok(answer);
            }
            if (rent.has("debt_amount") && rent.get("debt_amount").getAsDouble() > 0) {
                owed++;
                owedRent = str(rent, "id");
            }
        }
        if (owed > 0) {
            answer.addProperty("success", false);
            answer.addProperty("error_enum", "has_debt_moov");
            answer.addProperty("moov_debt_rent_id", owedRent);
            answer.addProperty("moov_rent_with_debt_count", owed);
            answer.add("alert", texts.getAsJsonObject("debt").deepCopy());
            return Response.ok(answer);
        }
        user.addProperty("deleted_at", System.currentTimeMillis() / 1000);
        backend.store.accessTokens.values().removeIf(id::equals);
        backend.store.refreshTokens.values().removeIf(id::equals);
        answer.addProperty("success", true);
        answer.add("alert", texts.getAsJsonObject("done").deepCopy());
        return Response.ok(answer);
    }

    private static boolean isOpen(JsonObject rent) {
        String state = str(rent, "state");
        if (state != null) return !"END".equals(state) && !"CANCEL".equals(state) && !"FINISHED".equals(state);
        return !rent.has("end_at") || rent.get("end_at").isJsonNull() || rent.get("end_at").getAsLong() <= 0;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** A phone number as digits with its country code (90 for a Turkish number given without one). */
    static String normalize(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.startsWith("00")) digits = digits.substring(2);
        if (digits.length() == 11 && digits.startsWith("0")) digits = "9" + digits;
        if (digits.length() == 10) digits = "90" + digits;
        return digits;
    }

    /** The Turkish identity number's own check digits (11 digits, the 10th and 11th computed). */
    static boolean validIdentityNumber(String number) {
        if (!number.matches("[1-9]\\d{10}")) return false;
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) d[i] = number.charAt(i) - '0';
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int tenth = ((odd * 7 - even) % 10 + 10) % 10;
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += d[i];
        return d[9] == tenth && d[10] == sum % 10;
    }

    /** yyyy-MM-dd as dd.MM.yyyy; other text as it is. */
    private static String displayDate(String date) {
        if (date == null) return null;
        Matcher m = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}).*").matcher(date);
        return m.matches() ? m.group(3) + "." + m.group(2) + "." + m.group(1) : date;
    }

    private static boolean hasDoc(JsonObject user, String type) {
        if (!user.has("docs") || !user.get("docs").isJsonArray()) return false;
        for (JsonElement d : user.getAsJsonArray("docs")) {
            if (type.equals(str(d.getAsJsonObject(), "document_type"))) return true;
        }
        return false;
    }

    /** The parts of a multipart body by their form names (ISO-8859-1 keeps bytes as chars). */
    private static Map<String, byte[]> parts(Request r) throws Fail {
        String type = r.header("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (m == null || !m.find()) throw new Fail(400, detail("A multipart upload is expected."));
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String piece : all.split("--" + Pattern.quote(m.group(1)))) {
            int headerEnd = piece.indexOf("\r\n\r\n");
            if (headerEnd < 0 || piece.startsWith("--")) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(piece.substring(0, headerEnd));
            if (!name.find()) continue;
            String content = piece.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static JsonObject detail(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", text);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
