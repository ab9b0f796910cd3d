/*
 * Backend stand-in for the renting part of the older fleet-service host ("fleet"): vehicle search
 * around a point (self service: the free cars parked near it; valet: the nearest free car of each
 * model, brought to it), the catalog and its prices, estimated trip costs, points of interest,
 * airport parking, the radar, and the rental from its creation to its end (doors, check lists,
 * the bill from the rental's own minutes, kilometres and prices), damages with their photos,
 * ratings and the customer's summary. Vehicles, catalog, POIs, airports, questions and rules come
 * from seed/fleet.json (as does a running rental of the second customer); the rest is kept in memory.
 * Payment is billing: every card charge answers unpaid unless a test calls approvePayments(true).
 * A rental exists only once its provision is charged; its bill is taken from the provision first.
 * The stand-in's clock (advanceClock) and the vehicles' positions (moveVehicle) play time passing
 * and the car being driven.
 */
package com.allenia.moov.backend;

import com.allenia.moov.backend.Backend.Fail;
import com.allenia.moov.backend.Backend.Request;
import com.allenia.moov.backend.Backend.Response;
import com.allenia.moov.backend.FleetRoutes.Customer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.allenia.moov.backend.FleetRoutes.fail;
import static com.allenia.moov.backend.FleetRoutes.str;

public final class FleetRentRoutes {
    private static final Map<Backend, FleetRentRoutes> ALL = new ConcurrentHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Locale TR = new Locale("tr", "TR");

    /** A car of the fleet: its model comes from the catalog; rentalId is set while it is rented. */
    public static final class Vehicle {
        public int id;
        public String catalog, service, plate, chassisNumber, description, locationDescription, locationPhotoUuid;
        public double latitude, longitude, fuelLevel, odometer;
        public Double direction;
        public String door = "CLOSED";
        public Long rentalId;
        public List<JsonObject> damages = Collections.synchronizedList(new ArrayList<>());
    }

    /** A rental; step follows the app's steps (WAITING_RENTAL_START ... FINISHED or CANCELED). */
    public static final class Rental {
        public long id, customerId;
        public int vehicleId, paymentMethodId;
        public String step, rentalType, couponCode, campaignName, orderNote, corporateReason;
        public String locationDescription, locationPhotoUuid, endLocationPhotoUuid, endLocationDescription;
        public boolean firstTime, settled;
        public double provision, discountRatio, startOdometer, debt;
        public long createdAt, startedAt, endedAt;
        /** When the car last reported a new place during the rental (its start until then). */
        public long lastMovedAt;
        public JsonObject deliveryAddress, customerLocation;
        public List<Long> checkedItems, uncheckedItems;
        public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> damages = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> ratings = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> route = Collections.synchronizedList(new ArrayList<>());
    }

    /** A card charge and its answer. */
    public static final class Charge {
        public final long customerId;
        public final int paymentMethodId;
        public final double amount;
        public final String purpose;
        public final boolean paid;

        Charge(long customerId, int paymentMethodId, double amount, String purpose, boolean paid) {
            this.customerId = customerId;
            this.paymentMethodId = paymentMethodId;
            this.amount = amount;
            this.purpose = purpose;
            this.paid = paid;
        }
    }

    private final FleetRoutes fleet;
    private final JsonObject seed;
    private final JsonObject rules;
    private final Map<String, JsonObject> catalog = new LinkedHashMap<>();
    private final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    private final Map<Long, Rental> rentals = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> radars = new ConcurrentHashMap<>();
    private final List<Charge> charges = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean paymentsApproved;
    private volatile long clockOffset;

    private FleetRentRoutes(FleetRoutes fleet, JsonObject seed) {
        this.fleet = fleet;
        this.seed = seed;
        rules = seed.has("rentRules") ? seed.getAsJsonObject("rentRules") : new JsonObject();
        for (JsonElement e : fleet.seedArray("catalog")) catalog.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : fleet.seedArray("vehicles")) {
            Vehicle v = Backend.GSON.fromJson(e, Vehicle.class);
            vehicles.put(v.id, v);
        }
        for (JsonElement e : fleet.seedArray("rentals")) seedRental(e.getAsJsonObject());
    }

    /** A rental seed/fleet.json holds: its provision taken, started minutesAgo when in progress. */
    private void seedRental(JsonObject o) {
        Customer c = fleet.customerByGsm(str(o, "gsm"));
        Vehicle v = vehicles.get(o.get("vehicleId").getAsInt());
        Rental rt = new Rental();
        rt.id = fleet.nextId();
        rt.customerId = c.id;
        rt.vehicleId = v.id;
        rt.paymentMethodId = c.defaultPaymentMethodId;
        rt.rentalType = v.service;
        rt.provision = price(v).get("provisionCost").getAsDouble();
        rt.step = str(o, "step");
        rt.createdAt = now() - o.get("minutesAgo").getAsLong() * 60_000L;
        rt.deliveryAddress = point(v.latitude, v.longitude);
        rt.deliveryAddress.addProperty("address", fleet.addressLine(v.latitude, v.longitude));
        if (rt.step.equals("RENTAL_IN_PROGRESS")) {
            rt.startedAt = rt.lastMovedAt = rt.createdAt;
            rt.startOdometer = v.odometer;
            rt.route.add(point(v.latitude, v.longitude));
            v.door = "OPEN";
        }
        event(rt, "RENTAL_CREATED", "Aracın " + v.plate + " seni bekliyor.");
        v.rentalId = rt.id;
        rentals.put(rt.id, rt);
    }

    static FleetRentRoutes register(Backend backend, FleetRoutes fleet) {
        FleetRentRoutes rent = new FleetRentRoutes(fleet, backend.seed("fleet"));
        ALL.put(backend, rent);
        rent.routes(backend);
        return rent;
    }

    /** The renting state behind a running backend. */
    public static FleetRentRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    // ---- what tests read and set -------------------------------------------------------------

    /** From now on card charges are paid (true) or declined (false, the default). */
    public void approvePayments(boolean approved) {
        paymentsApproved = approved;
    }

    public List<Charge> charges() {
        synchronized (charges) {
            return new ArrayList<>(charges);
        }
    }

    /** Time passes for the stand-in (rentals grow older). */
    public void advanceClock(Duration duration) {
        clockOffset += duration.toMillis();
    }

    public Vehicle vehicle(int id) {
        return vehicles.get(id);
    }

    /**
     * The car reports a new position: the odometer counts the way, the rental's route keeps it (the
     * car drove up to this report and stands still from it on).
     */
    public synchronized void moveVehicle(int id, double latitude, double longitude) {
        Vehicle v = vehicles.get(id);
        boolean moved = v.latitude != latitude || v.longitude != longitude;
        v.direction = bearing(v.latitude, v.longitude, latitude, longitude);
        v.odometer += distance(v.latitude, v.longitude, latitude, longitude) / 1000;
        v.latitude = latitude;
        v.longitude = longitude;
        Rental rt = v.rentalId == null ? null : rentals.get(v.rentalId);
        if (rt != null && rt.startedAt != 0) {
            rt.route.add(point(latitude, longitude));
            if (moved) rt.lastMovedAt = now();
        }
    }

    /** Creates a rental for a customer the way the app's order does (the provision must be paid). */
    public Rental rentFor(String gsm, int vehicleId) throws Fail {
        Customer c = fleet.customerByGsm(gsm);
        Vehicle v = vehicles.get(vehicleId);
        JsonObject body = new JsonObject();
        body.addProperty("vehicleId", vehicleId);
        body.addProperty("paymentMethodId", c.defaultPaymentMethodId);
        body.addProperty("rentalType", v.service);
        body.add("deliveryLocation", point(v.latitude, v.longitude));
        return create(c, body);
    }

    /** The customer's rental that has not ended, or null. */
    public Rental activeRental(String gsm) {
        return active(fleet.customerByGsm(gsm));
    }

    /** The customer's rentals, newest first. */
    public List<Rental> rentals(String gsm) {
        return rentalsOf(fleet.customerByGsm(gsm));
    }

    // ---- routes ---------------------------------------------------------------------------------

    private void on(Backend b, String method, String path, Backend.Handler handler) {
        b.route(method, "fleet", "/?" + path, handler);
    }

    private void routes(Backend b) {
        on(b, "GET", "garenta/public/vehicle/search/selfService", r -> search(r, "SELF_SERVICE"));
        on(b, "GET", "garenta/public/vehicle/search", r -> search(r, "VALET_SERVICE"));
        on(b, "GET", "garenta/public/catalog/list", r -> {
            JsonArray list = new JsonArray();
            for (String id : catalog.keySet()) list.add(catalogEntry(id));
            return Response.ok(list);
        });
        // a catalog model's picture (its imageName, asked for under docs/fleet/cars/): one placeholder
        // shape, seed/media/car.png
        on(b, "GET", "docs/fleet/cars/([^/]+)", r -> {
            for (JsonObject model : catalog.values()) {
                if (r.group(1).equals(str(model, "imageName"))) {
                    try (InputStream picture = FleetRentRoutes.class.getResourceAsStream("/seed/media/car.png")) {
                        return Response.bytes("image/png", picture.readAllBytes());
                    }
                }
            }
            throw fail(404, "IMAGE_NOT_FOUND", "Görsel bulunamadı.");
        });
        on(b, "GET", "garenta/public/catalog/estimatedCosts", this::estimatedCosts);
        on(b, "POST", "garenta/public/poi/inRadius", this::pois);
        on(b, "GET", "garenta/public/parkInfo", r -> {
            JsonObject answer = new JsonObject();
            answer.add("airportList", fleet.seedArray("airports"));
            return Response.ok(answer);
        });
        on(b, "POST", "garenta/rest/customer/radar/addRequest", this::addRadar);
        on(b, "GET", "garenta/rest/customer/radar/cancelRequest", r -> {
            if (radars.remove(fleet.session(r).id) == null) throw fail(404, "NO_RADAR", "Açık bir radar isteğin yok.");
            return Response.ok(FleetRoutes.ok("result"));
        });

        on(b, "POST", "garenta/rest/rental/create", r -> Response.ok(info(create(fleet.session(r), r.json()))));
        on(b, "POST", "garenta/rest/rental/start", this::start);
        on(b, "POST", "garenta/rest/rental/finish", this::finish);
        on(b, "POST", "garenta/rest/rental/payDebt", this::payDebt);
        on(b, "POST", "garenta/rest/rental/vehicleLocation", this::vehicleLocation);
        on(b, "GET", "garenta/rest/rental/checkDoor", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", vehicles.get(own(r, r.query.get("rentalId")).vehicleId).door);
            return Response.ok(answer);
        });
        on(b, "POST", "garenta/rest/rental/question/(first|start|end)", r -> {
            own(r, str(r.json(), "rentalId"));
            JsonObject questions = seed.has("rentalQuestions") ? seed.getAsJsonObject("rentalQuestions") : new JsonObject();
            return Response.ok(questions.has(r.group(1)) ? questions.get(r.group(1)) : new JsonArray());
        });
        on(b, "GET", "garenta/rest/rental/list", r -> {
            JsonArray list = new JsonArray();
            for (Rental rt : rentalsOf(fleet.session(r))) list.add(info(rt));
            return Response.ok(list);
        });
        on(b, "GET", "garenta/rest/rental/detail", r -> Response.ok(info(own(r, r.query.get("rentalId")))));
        on(b, "GET", "garenta/rest/rental/billInfoForCancelation", r -> {
            Rental rt = own(r, r.query.get("rentalId"));
            double fee = cancellationFee(rt);
            JsonObject bill = new JsonObject();
            bill.addProperty("total", fee);
            bill.addProperty("finalCost", fee);
            bill.addProperty("provisionBackingHours", rule("provisionBackingHours", 72));
            return Response.ok(bill);
        });
        on(b, "GET", "garenta/rest/rental/checkServiceArea", r -> {
            Rental rt = active(fleet.session(r));
            if (rt == null) throw fail(404, "RENTAL_NOT_FOUND", "Devam eden bir kiralaman yok.");
            Vehicle v = vehicles.get(rt.vehicleId);
            return Response.ok(result(inServiceArea(v.latitude, v.longitude) ? "OK" : "OUT_OF_SERVICE_AREA"));
        });

        on(b, "POST", "garenta/rest/rental/addDamage", this::addDamage);
        on(b, "GET", "garenta/rest/rental/damages", r -> Response.ok(array(own(r, r.query.get("rentalId")).damages)));
        on(b, "GET", "garenta/rest/vehicle/damages", r -> {
            fleet.session(r);
            Vehicle v = vehicles.get(Integer.parseInt(r.query.getOrDefault("vehicleId", "0")));
            if (v == null) throw fail(404, "VEHICLE_NOT_FOUND", "Araç bulunamadı.");
            return Response.ok(array(v.damages));
        });
        on(b, "POST", "garenta/rest/rental/rate", r -> {
            Customer c = fleet.session(r);
            rate(c, r.json());
            return Response.ok(FleetRoutes.ok("result"));
        });
        on(b, "POST", "garenta/rest/rental/multiRate", r -> {
            Customer c = fleet.session(r);
            JsonObject body = r.json();
            if (!body.has("ratings") || body.getAsJsonArray("ratings").size() == 0) throw fail(400, "NO_RATING", "Puan vermelisin.");
            for (JsonElement e : body.getAsJsonArray("ratings")) rate(c, e.getAsJsonObject());
            return Response.ok(FleetRoutes.ok("result"));
        });
        on(b, "GET", "garenta/rest/rental/summary", r -> Response.ok(summary(fleet.session(r))));
    }

    // ---- vehicles, prices, places -------------------------------------------------------------

    /** Free cars of one service around the point, nearest first. */
    private Response search(Request r, String service) throws Fail {
        double lat = number(r.query.get("latitude")), lng = number(r.query.get("longitude"));
        if (!inServiceArea(lat, lng)) throw failId(400, 25, "OUT_OF_SERVICE_AREA", "Bu konum hizmet bölgemizin dışında.");
        boolean self = service.equals("SELF_SERVICE");
        List<Vehicle> found = new ArrayList<>();
        Map<String, Vehicle> nearestOfModel = new LinkedHashMap<>();
        for (Vehicle v : vehiclesByDistance(lat, lng)) {
            if (!v.service.equals(service) || v.rentalId != null) continue;
            if (self && distance(lat, lng, v.latitude, v.longitude) <= rule("selfServiceRadiusInMeters", 3000)) found.add(v);
            if (!self) nearestOfModel.putIfAbsent(v.catalog, v);
        }
        if (!self) found.addAll(nearestOfModel.values());
        if (found.isEmpty()) throw failId(404, 26, "NO_VEHICLE_FOUND", "Yakınında şu an müsait araç yok. Biraz sonra tekrar dene.");
        JsonArray list = new JsonArray();
        for (Vehicle v : found) {
            double meters = distance(lat, lng, v.latitude, v.longitude);
            long seconds = self ? Math.round(meters / rule("walkingMetersPerSecond", 1.25))
                    : Math.round(meters / rule("drivingMetersPerSecond", 8.33) + 60 * rule("valetPreparationMinutes", 15));
            list.add(carDetail(v, meters, seconds));
        }
        JsonObject answer = new JsonObject();
        answer.add("rentalVehicleInfoList", list);
        JsonObject at = point(lat, lng);
        at.addProperty("address", fleet.addressLine(lat, lng));
        answer.add("searchLocation", at);
        int hour = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).getHour();
        answer.addProperty("inValetServiceHours", hour >= rule("valetStartHour", 7) && hour < rule("valetEndHour", 23));
        return Response.ok(answer);
    }

    private List<Vehicle> vehiclesByDistance(double lat, double lng) {
        List<Vehicle> all = new ArrayList<>(vehicles.values());
        all.sort(Comparator.comparingDouble(v -> distance(lat, lng, v.latitude, v.longitude)));
        return all;
    }

    private JsonObject carDetail(Vehicle v, double meters, long seconds) {
        JsonObject o = catalogEntry(v.catalog);
        o.add("vehicle", vehicleJson(v));
        JsonObject distance = new JsonObject();
        distance.addProperty("distanceInMeters", Math.round(meters));
        distance.addProperty("durationInSeconds", seconds);
        distance.addProperty("durationText", (seconds + 59) / 60 + " dk");
        o.add("distance", distance);
        return o;
    }

    /** A model of the catalog with its prices, as a list entry. */
    private JsonObject catalogEntry(String id) {
        JsonObject model = catalog.get(id);
        JsonObject vehicle = new JsonObject();
        for (String key : new String[]{"make", "model", "bodyType", "fuelType", "transmissionType", "imageName"}) vehicle.add(key, model.get(key));
        JsonObject price = model.getAsJsonObject("priceModel");
        JsonObject o = new JsonObject();
        o.add("vehicle", vehicle);
        o.add("priceModel", price);
        o.addProperty("priceInfoTitle", "Fiyatlar (KDV dahil)");
        o.add("priceModelItems", priceItems(price, true));
        o.add("vehicleCardItems", priceItems(price, false));
        return o;
    }

    private JsonArray priceItems(JsonObject price, boolean withInfo) {
        JsonArray items = new JsonArray();
        items.add(priceItem("Başlangıç", price.get("startingCost").getAsDouble(), "TL"));
        items.add(priceItem("Saatlik", price.get("hourlyCost").getAsDouble(), "TL/saat"));
        JsonObject daily = priceItem("Günlük", price.get("dailyCost").getAsDouble(), "TL/gün");
        if (withInfo) {
            daily.addProperty("infoTitle", "Günlük fiyat");
            daily.addProperty("infoDetail", price.get("convertToDailyThreshold").getAsInt() + " saati geçen kullanımda günlük fiyat uygulanır.");
        }
        items.add(daily);
        return items;
    }

    private static JsonObject priceItem(String explanation, double cost, String unit) {
        JsonObject item = new JsonObject();
        item.addProperty("explanation", explanation);
        item.addProperty("finalCost", cost);
        item.addProperty("unitCode", unit);
        return item;
    }

    private JsonObject vehicleJson(Vehicle v) {
        JsonObject model = catalog.get(v.catalog);
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        for (String key : new String[]{"make", "model", "bodyType", "fuelType", "transmissionType", "imageName"}) o.add(key, model.get(key));
        o.addProperty("plate", v.plate);
        o.addProperty("chassisNumber", v.chassisNumber);
        o.addProperty("description", v.description);
        o.addProperty("fuelLevel", v.fuelLevel);
        o.addProperty("odometer", Math.floor(v.odometer));
        JsonObject location = point(v.latitude, v.longitude);
        location.addProperty("address", fleet.addressLine(v.latitude, v.longitude));
        o.add("vehicleLocation", location);
        return o;
    }

    private JsonObject price(Vehicle v) {
        return catalog.get(v.catalog).getAsJsonObject("priceModel");
    }

    /** Cost of using a car for some minutes: each full day at the daily price, the rest by the hour up to it. */
    static double usageCost(JsonObject price, long minutes) {
        double hourly = price.get("hourlyCost").getAsDouble(), daily = price.get("dailyCost").getAsDouble();
        return round2(minutes / 1440 * daily + Math.min(hourly * (minutes % 1440) / 60.0, daily));
    }

    /** Each model's cost for the trip: the start, the time at city speed (road 1.3 times the straight line). */
    private Response estimatedCosts(Request r) throws Fail {
        double fromLat = number(r.query.get("sourceLatitude")), fromLng = number(r.query.get("sourceLongitude"));
        double toLat = number(r.query.get("destinationLatitude")), toLng = number(r.query.get("destinationLongitude"));
        if (!inServiceArea(fromLat, fromLng) || !inServiceArea(toLat, toLng)) {
            throw failId(400, 25, "OUT_OF_SERVICE_AREA", "Başlangıç ve varış noktası hizmet bölgemizin içinde olmalı.");
        }
        double km = distance(fromLat, fromLng, toLat, toLng) * 1.3 / 1000;
        long minutes = Math.max(1, (long) Math.ceil(km * 1000 / rule("drivingMetersPerSecond", 8.33) / 60));
        JsonArray list = new JsonArray();
        for (String id : catalog.keySet()) {
            JsonObject car = catalogEntry(id);
            JsonObject price = car.getAsJsonObject("priceModel");
            double start = price.get("startingCost").getAsDouble(), time = usageCost(price, minutes);
            JsonArray costs = new JsonArray();
            costs.add(cost("Başlangıç ücreti", "-", start, false));
            costs.add(cost("Süre", minutes + " dk", time, false));
            costs.add(cost("Toplam", String.format(TR, "%.1f km", km), round2(start + time), true));
            JsonObject info = new JsonObject();
            info.addProperty("infoText", "Tahmini tutardır; trafiğe ve güzergâha göre değişebilir.");
            costs.add(info);
            car.add("estimatedCosts", costs);
            list.add(car);
        }
        return Response.ok(list);
    }

    private static JsonObject cost(String explanation, String value, double cost, boolean coloured) {
        JsonObject o = new JsonObject();
        o.addProperty("explanation", explanation);
        o.addProperty("itemValue", value);
        o.addProperty("finalCost", cost);
        o.addProperty("finalCostUnitCode", "TL");
        o.addProperty("isColoured", coloured);
        return o;
    }

    private Response pois(Request r) throws Fail {
        JsonObject body = r.json();
        String type = str(body, "type");
        if (type == null || !body.has("latitude") || !body.has("longitude")) throw fail(400, "MISSING_FIELDS", "Konum ve tür gerekli.");
        double lat = body.get("latitude").getAsDouble(), lng = body.get("longitude").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : fleet.seedArray("pois")) {
            JsonObject poi = e.getAsJsonObject();
            if (type.equals(str(poi, "type")) && distance(lat, lng, poi.get("latitude").getAsDouble(), poi.get("longitude").getAsDouble()) <= rule("poiRadiusInMeters", 3000)) {
                found.add(poi);
            }
        }
        found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())));
        return Response.ok(array(found));
    }

    private Response addRadar(Request r) throws Fail {
        Customer c = fleet.session(r);
        JsonObject body = r.json();
        int minutes = body.has("validTimeInMin") ? body.get("validTimeInMin").getAsInt() : 0;
        if (minutes < 15 || minutes > rule("radarMaxMinutes", 120)) throw fail(400, "INVALID_DURATION", "Radar süresi geçersiz.");
        double lat = body.get("latitude").getAsDouble(), lng = body.get("longitude").getAsDouble();
        if (!inServiceArea(lat, lng)) throw failId(400, 25, "OUT_OF_SERVICE_AREA", "Bu konum hizmet bölgemizin dışında.");
        JsonObject radar = new JsonObject();
        radar.addProperty("creationTime", time(now()));
        radar.addProperty("expireTime", time(now() + minutes * 60_000L));
        radar.add("radarLocation", point(lat, lng));
        radars.put(c.id, radar);
        return Response.ok(radar);
    }

    // ---- the rental -------------------------------------------------------------------------------

    private synchronized Rental create(Customer c, JsonObject body) throws Fail {
        if (active(c) != null) throw fail(409, "ACTIVE_RENTAL_EXISTS", "Devam eden bir kiralaman var.");
        Vehicle v = body.has("vehicleId") && !body.get("vehicleId").isJsonNull() ? vehicles.get(body.get("vehicleId").getAsInt()) : null;
        if (v == null) throw fail(404, "VEHICLE_NOT_FOUND", "Araç bulunamadı.");
        if (v.rentalId != null) throw fail(409, "VEHICLE_NOT_AVAILABLE", "Bu araç artık müsait değil. Başka bir araç seç.");
        if (!v.service.equals(str(body, "rentalType"))) throw fail(400, "WRONG_SERVICE", "Bu araç bu hizmetle kiralanamaz.");
        int cardId = body.has("paymentMethodId") && !body.get("paymentMethodId").isJsonNull() ? body.get("paymentMethodId").getAsInt() : 0;
        JsonObject card = fleet.card(c, cardId);
        if (card == null) throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Ödeme yöntemi bulunamadı.");
        Rental rt = new Rental();
        String coupon = str(body, "couponCode");
        if (coupon != null) {
            JsonObject campaign = null;
            for (JsonElement e : fleet.seedArray("campaigns")) {
                if (coupon.equalsIgnoreCase(str(e.getAsJsonObject(), "couponCode"))) campaign = e.getAsJsonObject();
            }
            if (campaign == null || !c.coupons.contains(coupon.toUpperCase(Locale.ROOT))) throw fail(400, "INVALID_COUPON", "Kupon kodu geçersiz.");
            rt.couponCode = coupon.toUpperCase(Locale.ROOT);
            rt.campaignName = str(campaign, "name");
            rt.discountRatio = campaign.get("discountRatio").getAsDouble();
        }
        double provision = price(v).get("provisionCost").getAsDouble();
        if (!charge(c, cardId, provision, "PROVISION")) {
            throw failId(402, 40, "PAYMENT_DECLINED", String.format(TR, "Kartından %.2f TL provizyon alınamadı. Başka bir ödeme yöntemi seçebilirsin.", provision));
        }
        rt.id = fleet.nextId();
        rt.customerId = c.id;
        rt.vehicleId = v.id;
        rt.paymentMethodId = cardId;
        rt.rentalType = v.service;
        rt.provision = provision;
        rt.createdAt = now();
        rt.firstTime = rentalsOf(c).isEmpty();
        rt.orderNote = str(body, "orderNote");
        rt.corporateReason = str(body, "corporateReason");
        rt.locationDescription = v.locationDescription;
        rt.locationPhotoUuid = v.locationPhotoUuid;
        rt.customerLocation = body.has("customerLocation") && body.get("customerLocation").isJsonObject() ? body.getAsJsonObject("customerLocation") : null;
        JsonObject delivery = body.has("deliveryLocation") && body.get("deliveryLocation").isJsonObject() ? body.getAsJsonObject("deliveryLocation") : point(v.latitude, v.longitude);
        double dLat = delivery.get("latitude").getAsDouble(), dLng = delivery.get("longitude").getAsDouble();
        rt.deliveryAddress = point(dLat, dLng);
        rt.deliveryAddress.addProperty("address", fleet.addressLine(dLat, dLng));
        boolean self = v.service.equals("SELF_SERVICE");
        rt.step = self ? "WAITING_RENTAL_START" : "PREPARING_VEHICLE";
        event(rt, "RENTAL_CREATED", self ? "Aracın " + v.plate + " seni bekliyor." : "Aracın hazırlanıyor.");
        v.rentalId = rt.id;
        rentals.put(rt.id, rt);
        return rt;
    }

    /** Starts the customer's waiting rental (as the app's start does): the car unlocks. */
    public Rental startRental(String gsm) throws Fail {
        return start(fleet.customerByGsm(gsm));
    }

    private Response start(Request r) throws Fail {
        return Response.ok(info(start(fleet.session(r))));
    }

    private synchronized Rental start(Customer c) throws Fail {
        Rental rt = active(c);
        if (rt == null) throw fail(404, "RENTAL_NOT_FOUND", "Başlatılacak bir kiralaman yok.");
        if (!rt.step.equals("WAITING_RENTAL_START")) throw fail(409, "RENTAL_NOT_WAITING", "Kiralaman şu an başlatılamaz.");
        Vehicle v = vehicles.get(rt.vehicleId);
        rt.step = "RENTAL_IN_PROGRESS";
        rt.startedAt = rt.lastMovedAt = now();
        rt.startOdometer = v.odometer;
        rt.route.add(point(v.latitude, v.longitude));
        v.door = "OPEN";
        event(rt, "RENTAL_STARTED", "Kiralaman başladı, iyi yolculuklar!");
        return rt;
    }

    /** Ends the customer's rental as the app's finish does (body: rentalId, end photo ...). */
    public Rental endRental(String gsm, JsonObject body) throws Fail {
        return finish(fleet.customerByGsm(gsm), body);
    }

    private Response finish(Request r) throws Fail {
        return Response.ok(info(finish(fleet.session(r), r.json())));
    }

    /** Ends a running rental (the car must stand in a service area, its photo sent) or cancels a waiting one. */
    private synchronized Rental finish(Customer c, JsonObject body) throws Fail {
        Rental rt = own(c, str(body, "rentalId"));
        if (rt.step.equals("FINISHED") || rt.step.equals("CANCELED")) throw fail(409, "RENTAL_ENDED", "Bu kiralama zaten sona erdi.");
        Vehicle v = vehicles.get(rt.vehicleId);
        if (rt.startedAt != 0) {
            if (!inServiceArea(v.latitude, v.longitude)) throw failId(409, 60, "OUT_OF_SERVICE_AREA", "Aracı hizmet bölgesi içinde bırakmalısın.");
            String photo = str(body, "endLocationPhotoUuid");
            if (photo == null || fleet.file(photo) == null) throw fail(400, "END_PHOTO_MISSING", "Aracın son konumunun fotoğrafı gerekli.");
            rt.endLocationPhotoUuid = photo;
            rt.endLocationDescription = str(body, "endLocationDescription");
            rt.checkedItems = longs(body, "checkedItemList");
            rt.uncheckedItems = longs(body, "uncheckedItemList");
            rt.endedAt = now();
            rt.step = "FINISHED";
            v.door = "CLOSED";
            v.locationPhotoUuid = rt.endLocationPhotoUuid;
            v.locationDescription = rt.endLocationDescription;
            event(rt, "RENTAL_FINISHED", "Kiralaman sona erdi.");
        } else {
            rt.endedAt = now();
            rt.step = "CANCELED";
            event(rt, "RENTAL_CANCELED", "Kiralaman iptal edildi.");
        }
        v.rentalId = null;
        JsonObject bill = bill(rt);
        rt.debt = bill.get("remainingAmount").getAsDouble();
        if (rt.debt > 0 && charge(fleet.customers.get(rt.customerId), rt.paymentMethodId, rt.debt, "FINAL")) rt.debt = 0;
        rt.settled = true;
        return rt;
    }

    private synchronized Response payDebt(Request r) throws Fail {
        JsonObject body = r.json();
        Rental rt = own(r, str(body, "rentalId"));
        if (rt.debt <= 0) throw fail(409, "NO_DEBT", "Ödenmemiş bir tutar yok.");
        Customer c = fleet.session(r);
        int cardId = body.has("paymentMethodId") ? body.get("paymentMethodId").getAsInt() : 0;
        if (fleet.card(c, cardId) == null) throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Ödeme yöntemi bulunamadı.");
        if (!charge(c, cardId, rt.debt, "DEBT")) throw failId(402, 40, "PAYMENT_DECLINED", String.format(TR, "Kartından %.2f TL tahsil edilemedi.", rt.debt));
        rt.debt = 0;
        return Response.ok(info(rt));
    }

    private Response vehicleLocation(Request r) throws Fail {
        Rental rt = own(r, str(r.json(), "rentalId"));
        Vehicle v = vehicles.get(rt.vehicleId);
        JsonObject o = point(v.latitude, v.longitude);
        o.addProperty("address", fleet.addressLine(v.latitude, v.longitude));
        if (v.direction != null) o.addProperty("direction", v.direction);
        if (rt.step.equals("VEHICLE_ON_DELIVERY")) {
            double meters = distance(v.latitude, v.longitude, rt.deliveryAddress.get("latitude").getAsDouble(), rt.deliveryAddress.get("longitude").getAsDouble());
            o.addProperty("eta", (long) Math.ceil(meters / rule("drivingMetersPerSecond", 8.33) / 60) + " dk");
        }
        o.addProperty("minutes", minutes(rt));
        o.addProperty("outOfServiceArea", !inServiceArea(v.latitude, v.longitude));
        return Response.ok(o);
    }

    private double cancellationFee(Rental rt) {
        boolean free = now() - rt.createdAt <= rule("freeCancellationMinutes", 10) * 60_000L;
        return free ? 0 : price(vehicles.get(rt.vehicleId)).get("startingCost").getAsDouble();
    }

    /** Minutes used: from the start to the end (or now), whole minutes begun; 0 before the start. */
    private long minutes(Rental rt) {
        if (rt.startedAt == 0) return 0;
        long end = rt.endedAt != 0 ? rt.endedAt : now();
        return Math.max(1, (long) Math.ceil((end - rt.startedAt) / 60_000.0));
    }

    /** The bill so far (or final): start + time, less the coupon; the provision covers it first. */
    private JsonObject bill(Rental rt) {
        Vehicle v = vehicles.get(rt.vehicleId);
        JsonObject price = price(v);
        long minutes = minutes(rt);
        double start = 0, time = 0;
        if (rt.startedAt != 0) {
            start = price.get("startingCost").getAsDouble();
            time = usageCost(price, minutes);
        } else if (rt.step.equals("CANCELED")) {
            start = cancellationFee(rt);
        }
        double total = round2(start + time);
        double finalCost = round2(total * (1 - rt.discountRatio));
        double used = Math.min(finalCost, rt.provision);
        JsonObject bill = new JsonObject();
        bill.addProperty("total", total);
        bill.addProperty("finalCost", finalCost);
        bill.addProperty("discountRatio", rt.discountRatio);
        bill.addProperty("provisionUsedAmount", used);
        bill.addProperty("remainingAmount", rt.settled ? rt.debt : round2(finalCost - used));
        bill.addProperty("provisionBackingHours", rule("provisionBackingHours", 72));
        bill.addProperty("minutes", minutes);
        bill.addProperty("km", rt.startedAt == 0 ? 0 : Math.round((v.odometer - rt.startOdometer) * 10) / 10.0);
        double daily = price.get("dailyCost").getAsDouble(), hourly = price.get("hourlyCost").getAsDouble();
        bill.addProperty("billedDays", minutes / 1440 + (hourly * (minutes % 1440) / 60.0 >= daily ? 1 : 0));
        return bill;
    }

    private JsonArray billingItems(Rental rt, JsonObject bill) {
        JsonArray items = new JsonArray();
        JsonObject price = price(vehicles.get(rt.vehicleId));
        if (rt.startedAt != 0) {
            items.add(priceItem("Başlangıç", price.get("startingCost").getAsDouble(), "TL"));
            items.add(priceItem(bill.get("minutes").getAsLong() + " dk kullanım", usageCost(price, bill.get("minutes").getAsLong()), "TL"));
        } else {
            items.add(priceItem("İptal ücreti", bill.get("total").getAsDouble(), "TL"));
        }
        if (rt.discountRatio > 0) {
            items.add(priceItem("Kupon indirimi (" + rt.campaignName + ")", -round2(bill.get("total").getAsDouble() - bill.get("finalCost").getAsDouble()), "TL"));
        }
        return items;
    }

    /** A rental as the app reads it (RentalInfoModel). */
    private JsonObject info(Rental rt) {
        Vehicle v = vehicles.get(rt.vehicleId);
        Customer c = fleet.customers.get(rt.customerId);
        JsonObject rental = new JsonObject();
        rental.addProperty("id", rt.id);
        rental.addProperty("step", rt.step);
        rental.addProperty("rentalType", rt.rentalType);
        rental.addProperty("campaignName", rt.campaignName);
        rental.addProperty("creationTime", time(rt.createdAt));
        rental.addProperty("locationDescription", rt.locationDescription);
        rental.addProperty("locationPhotoUuid", rt.locationPhotoUuid);
        rental.addProperty("isFirstTime", rt.firstTime);
        JsonObject provision = new JsonObject();
        provision.addProperty("id", rt.id);
        provision.addProperty("amount", rt.provision);
        JsonObject bill = bill(rt);
        JsonObject o = new JsonObject();
        o.add("rental", rental);
        o.add("vehicle", vehicleJson(v));
        o.add("priceModel", price(v));
        o.add("billInfo", bill);
        o.add("billingItems", billingItems(rt, bill));
        o.add("deliveryAddress", rt.deliveryAddress);
        o.add("paymentMethod", fleet.card(c, rt.paymentMethodId));
        o.add("provision", provision);
        o.add("events", newestFirst(rt.events));
        o.add("tripData", tripData(rt));
        o.add("assetHistory", array(rt.route));
        return o;
    }

    /** The car's trip since the start: its minutes (begun) and the seconds it stood still since its last move. */
    private JsonArray tripData(Rental rt) {
        JsonArray trips = new JsonArray();
        if (rt.startedAt != 0) {
            JsonObject trip = new JsonObject();
            trip.addProperty("duration", minutes(rt));
            trip.addProperty("idling", ((rt.endedAt != 0 ? rt.endedAt : now()) - rt.lastMovedAt) / 1000);
            trips.add(trip);
        }
        return trips;
    }

    /** The active rental (and an open radar) in the customer's status. */
    void addActiveRental(Customer c, JsonObject status) {
        Rental rt = active(c);
        if (rt != null) {
            JsonObject info = info(rt);
            for (String key : new String[]{"rental", "vehicle", "priceModel", "deliveryAddress", "paymentMethod", "provision", "events"}) {
                status.add(key, info.get(key));
            }
        }
        JsonObject radar = radars.get(c.id);
        if (radar != null && LocalDateTime.parse(radar.get("expireTime").getAsString(), TIME)
                .isAfter(LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()))) {
            status.add("radarResponse", radar);
        }
    }

    private Rental active(Customer c) {
        for (Rental rt : rentals.values()) {
            if (rt.customerId == c.id && !rt.step.equals("FINISHED") && !rt.step.equals("CANCELED")) return rt;
        }
        return null;
    }

    private List<Rental> rentalsOf(Customer c) {
        List<Rental> list = new ArrayList<>();
        for (Rental rt : rentals.values()) if (rt.customerId == c.id) list.add(rt);
        list.sort(Comparator.comparingLong((Rental rt) -> rt.createdAt).reversed());
        return list;
    }

    /** The signed-in customer's rental with that id. */
    private Rental own(Request r, String rentalId) throws Fail {
        return own(fleet.session(r), rentalId);
    }

    private Rental own(Customer c, String rentalId) throws Fail {
        Rental rt = null;
        try {
            rt = rentals.get((long) Double.parseDouble(rentalId));
        } catch (NullPointerException | NumberFormatException e) {
            // no such rental
        }
        if (rt == null || rt.customerId != c.id) throw fail(404, "RENTAL_NOT_FOUND", "Kiralama bulunamadı.");
        return rt;
    }

    private boolean charge(Customer c, int paymentMethodId, double amount, String purpose) {
        boolean paid = paymentsApproved;
        charges.add(new Charge(c.id, paymentMethodId, amount, purpose, paid));
        return paid;
    }

    private void event(Rental rt, String name, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("name", name);
        e.addProperty("userMessage", message);
        e.addProperty("creationTime", time(now()));
        rt.events.add(e);
    }

    // ---- damages, ratings, summary -------------------------------------------------------------

    private Response addDamage(Request r) throws Fail {
        JsonObject body = r.json();
        Rental rt = own(r, str(body, "rentalId"));
        JsonObject damage = body.has("damage") && body.get("damage").isJsonObject() ? body.getAsJsonObject("damage") : new JsonObject();
        String region = str(damage, "region");
        if (region == null || !region.matches("FRONT|REAR|RIGHT|LEFT|INTERIOR|TOP")) throw fail(400, "INVALID_REGION", "Hasar bölgesi geçersiz.");
        JsonArray files = damage.has("fileUuids") && damage.get("fileUuids").isJsonArray() ? damage.getAsJsonArray("fileUuids") : new JsonArray();
        if (files.size() == 0) throw fail(400, "NO_PHOTO", "Hasarın fotoğrafı gerekli.");
        for (JsonElement f : files) {
            if (fleet.file(f.getAsString()) == null) throw fail(400, "PHOTO_NOT_FOUND", "Fotoğraf bulunamadı.");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("region", region);
        kept.addProperty("description", str(damage, "description"));
        kept.add("fileUuids", files);
        kept.addProperty("rentalId", rt.id);
        kept.addProperty("creationTime", time(now()));
        rt.damages.add(kept);
        vehicles.get(rt.vehicleId).damages.add(kept);
        return Response.ok(FleetRoutes.ok("response"));
    }

    private void rate(Customer c, JsonObject body) throws Fail {
        Rental rt = null;
        for (Rental candidate : rentalsOf(c)) {
            if (body.has("rentalId") && candidate.id == body.get("rentalId").getAsLong()) rt = candidate;
        }
        if (rt == null) throw fail(404, "RENTAL_NOT_FOUND", "Kiralama bulunamadı.");
        if (!rt.step.equals("FINISHED") && !rt.step.equals("CANCELED")) throw fail(409, "RENTAL_NOT_ENDED", "Kiralama henüz bitmedi.");
        String type = str(body, "type");
        int rating;
        try {
            rating = Integer.parseInt(str(body, "rating"));
        } catch (NumberFormatException | NullPointerException e) {
            rating = 0;
        }
        if (type == null || !type.matches("OVERALL|CLEANLINESS") || rating < 1 || rating > 5) throw fail(400, "INVALID_RATING", "Puan geçersiz.");
        JsonObject kept = new JsonObject();
        kept.addProperty("type", type);
        kept.addProperty("rating", rating);
        kept.addProperty("description", str(body, "description"));
        kept.addProperty("creationTime", time(now()));
        synchronized (rt.ratings) {
            rt.ratings.removeIf(old -> type.equals(old.get("type").getAsString()));
            rt.ratings.add(kept);
        }
    }

    /** Totals over the customer's finished rentals, from their own bills. */
    private JsonObject summary(Customer c) {
        int count = 0;
        long minutes = 0, first = Long.MAX_VALUE;
        double km = 0;
        Map<String, Integer> bodyTypes = new LinkedHashMap<>();
        for (Rental rt : rentalsOf(c)) {
            if (!rt.step.equals("FINISHED")) continue;
            JsonObject bill = bill(rt);
            count++;
            minutes += bill.get("minutes").getAsLong();
            km += bill.get("km").getAsDouble();
            first = Math.min(first, rt.createdAt);
            bodyTypes.merge(str(catalog.get(vehicles.get(rt.vehicleId).catalog), "bodyType"), 1, Integer::sum);
        }
        JsonArray types = new JsonArray();
        bodyTypes.forEach((type, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("count", n);
            types.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("rentalCount", count);
        o.addProperty("firstRentalDate", count == 0 ? null : time(first));
        o.addProperty("totalDistanceInKm", Math.round(km * 10) / 10.0);
        o.addProperty("totalDurationInMinutes", minutes);
        for (String key : new String[]{"brakeCount", "accExCount", "corneringExCount", "speedExCount"}) o.addProperty(key, 0);
        o.add("bodyTypeInfoList", types);
        return o;
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private double rule(String key, double fallback) {
        return rules.has(key) ? rules.get(key).getAsDouble() : fallback;
    }

    /** Inside one of the service areas (polygons of seed "serviceAreas"). */
    boolean inServiceArea(double lat, double lng) {
        for (JsonElement e : fleet.seedArray("serviceAreas")) {
            JsonArray corners = e.getAsJsonObject().getAsJsonArray("locationList");
            boolean inside = false;
            for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
                JsonObject a = corners.get(i).getAsJsonObject(), b = corners.get(j).getAsJsonObject();
                double aLat = a.get("latitude").getAsDouble(), aLng = a.get("longitude").getAsDouble();
                double bLat = b.get("latitude").getAsDouble(), bLng = b.get("longitude").getAsDouble();
                if ((aLat > lat) != (bLat > lat) && lng < (bLng - aLng) * (lat - aLat) / (bLat - aLat) + aLng) inside = !inside;
            }
            if (inside) return true;
        }
        return false;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
        return Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    private static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    private static double number(String s) throws Fail {
        try {
            return Double.parseDouble(s);
        } catch (NullPointerException | NumberFormatException e) {
            throw fail(400, "MISSING_LOCATION", "Konum gerekli.");
        }
    }

    private static JsonObject point(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", lat);
        o.addProperty("longitude", lng);
        return o;
    }

    private static JsonObject result(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("result", value);
        return o;
    }

    private static List<Long> longs(JsonObject body, String key) {
        List<Long> list = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) for (JsonElement e : body.getAsJsonArray(key)) list.add(e.getAsLong());
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        synchronized (list) {
            for (JsonObject o : list) a.add(o);
        }
        return a;
    }

    private static JsonArray newestFirst(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) a.add(list.get(i));
        }
        return a;
    }

    /** An error the app reads by its number (BaseErrorModel.error.errorId). */
    private static Fail failId(int status, int errorId, String message, String desc) {
        Fail f = fail(status, message, desc);
        ((JsonObject) f.body).getAsJsonObject("error").addProperty("errorId", errorId);
        return f;
    }
}
