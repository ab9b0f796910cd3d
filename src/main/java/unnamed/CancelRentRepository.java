package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.DeviceInfo;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.network.responses.ChargeStationPlaceResponse;
import com.allenia.moov.network.responses.GasPlaceResponse;
import com.allenia.moov.network.responses.ParkPlaceResponse;
import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.orhanobut.hawk.Hawk;
import kotlin.collections.CollectionsKt;

/**
 * Holds cached lists, session values and labels, and writes the user to preferences. List fields
 * start as CollectionsKt.emptyList() rather than null.
 */
public final class CancelRentRepository {
    public RentStateResponse.State rentState;

    public final AppPreferences appSession;

    public List<PriceRulesResponse> priceRules = CollectionsKt.emptyList();

    public List<ParkPlaceResponse.ParkPlaceResponseDetail> parkPlaces = CollectionsKt.emptyList();

    public List<GasPlaceResponse.GasPlaceResponseDetail> gasPlaces = CollectionsKt.emptyList();

    public ChargeStationPlaceResponse chargeStation;

    public String phone;

    public String sessionKey;

    public String sessionToken;

    /**
     * 2 * 60 = 120 seconds.
     */
    public int timeoutSeconds = 2 * 60;

    public ArrayList<String> recentSearches = new ArrayList<>();

    public String deviceId;

    public HashMap<VehicleSide, String> vehicleSideLabels;

    public HashMap<CancelRentSide, String> cancelRentSideLabels;

    public boolean rentActive;

    public boolean searchActive;

    public SearchResponse searchResponse;

    public List<com.allenia.moov.network.responses.Package> packages = CollectionsKt.emptyList();

    public List<SearchResponse.Model> models = CollectionsKt.emptyList();

    /** Where the last car search came from (the checkout's analytics). */
    public String searchSource = "";

    /** The order summary's information line. */
    public String headerText;

    public boolean enabled = true;

    /** Set when the cleanliness screen is shown again for a retake: its countdown is not restarted. */
    public boolean skipCountdown;

    public int ratingValue;

    /** The car's QR code last scanned (ScanQRCodeActivity). */
    public String qrCode;

    /**
     * What the doors are opened with before any QR code is scanned (OpenDoorViewModel); none is
     * kept, so the backend asks for the car's QR code.
     */
    public String clientSecret;

    /** The paths of the optional pre-rent photos, by slot (null: none taken). */
    public List<String> optionalPhotos = new ArrayList<>();
    /** The map sheet's price tab last chosen (per minute or a package). */
    public String selectedTab;

    /** The search's message about the cars' eco mode. */
    public String message;

    /** The coupon code applied at checkout in this session (the coupon list marks it, the rent's analytics events send it). */
    public String promoCode;

    /** Whether the map walkthrough may still be shown in this session. */
    public boolean showWalkthrough = true;

    public CancelRentRepository(AppPreferences appSession) {
        this.appSession = appSession;
    }

    public final List<PriceRulesResponse> getPriceRules() {
        List<PriceRulesResponse> priceRules = this.priceRules;
        // Load the price rules from the stored JSON only when none are cached
        if (priceRules == null || priceRules.isEmpty()) {
            // A null or empty stored string leaves the cached list unchanged, so an empty list is
            // returned and the stored value is read again on the next call.
            String preferences = (String) Hawk.get("price_rule");
            if (!(preferences == null || preferences.length() == 0)) {
                Type listType = new PriceRulesTypeToken().getType();
                Gson gson = new Gson();
                String priceRulesJson = (String) Hawk.get("price_rule");
                Intrinsics.checkNotNull(priceRulesJson);
                // Malformed JSON makes Gson throw. The JSON literal null yields null, which the
                // next check rejects.
                Object fromJson = gson.fromJson(priceRulesJson, listType);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<List<Pri\u2026!, itemType\n            )");
                this.priceRules = (List) fromJson;
            }
        }
        return this.priceRules;
    }

    /** Keeps the price rules for this session and, as JSON, for the next start (Hawk "price_rule"). */
    public final void setPriceRules(List<PriceRulesResponse> priceRules) {
        this.priceRules = priceRules;
        Hawk.put("price_rule", new Gson().toJson(priceRules));
    }

    /**
     * A null user removes the "user" key. Otherwise the user is stored with the session uuid as
     * its device id. commit() writes synchronously.
     */
    public final void setUser(com.allenia.moov.network.responses.User user) {
        saveUser(user);
    }

    public final void saveUser(com.allenia.moov.network.responses.User user) {
        AppPreferences session = this.appSession;
        if (user != null) {
            user.setDeviceId(session.getUuid());
        }
        SharedPreferences prefs = session.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        SharedPreferences.Editor editor = prefs.edit();
        if (user == null) {
            editor.remove("user");
            editor.commit();
        } else {
            // The class is always User, so none of the primitive or String branches match and the
            // user is always stored as Gson JSON.
            KClass<User> clazz = Reflection.getOrCreateKotlinClass(User.class);
            if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                editor.putBoolean("user", (Boolean) (Object) user);
            } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                editor.putFloat("user", (Float) (Object) user);
            } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                editor.putInt("user", (Integer) (Object) user);
            } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                editor.putLong("user", (Long) (Object) user);
            } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(String.class))) {
                editor.putString("user", (String) (Object) user);
            } else {
                editor.putString("user", new Gson().toJson(user));
            }
            editor.commit();
        }
        // Stored device info gets the uuid, or "null_device_id" when there is none. Nothing is
        // written if no device info is stored.
        if (session.getUuid() != null) {
            String uuid = session.getUuid();
            Intrinsics.checkNotNull(uuid);
            DeviceInfo deviceInfo = session.getDeviceInfo();
            if (deviceInfo != null) {
                deviceInfo.setDeviceId(uuid);
                session.setDeviceInfo(deviceInfo);
            }
        } else {
            DeviceInfo deviceInfo = session.getDeviceInfo();
            if (deviceInfo != null) {
                deviceInfo.setDeviceId("null_device_id");
                session.setDeviceInfo(deviceInfo);
            }
        }
        // Runs for a null user too. The analytics below are skipped in that case.
        AnalyticsIdentity.identify(user, session.getLanguage());
        if (user != null) {
            String customerId = user.getCustomerId();
            if (customerId != null) {
                FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserId(customerId);
            }
            Bundle bundles = new Bundle();
            User.Customer customer = user.getCustomer();
            // With no customer this logs the text "null", since String.valueOf(null) gives "null".
            bundles.putString("numberOfRent", String.valueOf(customer != null ? customer.getRentalQuantity() : null));
            Analytics.logEvent(bundles, "numberOfRent");
            Bundle approvalBundle = new Bundle();
            User.Customer approvalCustomer = user.getCustomer();
            if (approvalCustomer != null) {
                Boolean isApproved = approvalCustomer.isApproved();
                if (isApproved != null) {
                    approvalBundle.putString("isApproved", String.valueOf(isApproved.booleanValue()));
                }
            }
            // Logged even when approval is unknown, with an empty bundle.
            Analytics.logEvent(approvalBundle, "isApproved");
        }
    }

    public final void setCancelRentSides(HashMap<CancelRentSide, String> cancelRentSides) {
        this.cancelRentSideLabels = cancelRentSides;
    }

    public final User getUser() {
        return this.appSession.getUser();
    }

    public final List<SearchResponse.Model> getModels() {
        return this.models;
    }

    public final SearchResponse getSearchResponse() {
        return this.searchResponse;
    }
}
