/*
 * Sends app events to three analytics services. logAppEvent puts the non-empty optional strings
 * into a Bundle and logs it through InternalAppEventsLogger. trackSelectItem sends the same item
 * values twice: as a select_item bundle through Analytics.logEvent and as an Adjust event.
 * trackRentEvent tracks an Adjust event built by AdjustHelper.createEvent. Each send method reads
 * the current user and device info from AppPreferences into an AnalyticPreference, copies the
 * fields it needs into one Obsalio event object and sends it. No state is kept between calls, so
 * the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.InternalAppEventsLogger;
import com.obsalio.Obsalio;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.utils.analytics.model.AnalyticPreference;
import com.allenia.moov.utils.analytics.obsalio.events.RadarClicked;
import com.allenia.moov.utils.analytics.obsalio.events.Register;
import com.allenia.moov.utils.analytics.obsalio.events.RentFinishPhotoUpload;
import com.allenia.moov.utils.analytics.obsalio.events.RentOpenDoors;
import com.allenia.moov.utils.analytics.obsalio.events.VehicleDetail;
import com.allenia.moov.utils.analytics.obsalio.events.VideoUpload;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that send app events to the event logger, Adjust and Obsalio.
 */
public final class Analytics2 {

    /**
     * Each bit of omitted drops one optional value: 2 drops amount, 8 contentType, 16 currency, 32
     * content, 64 productName, 128 productBrand, 256 productListName and 512 productVariant. For
     * example, omitted = 18 drops amount and currency. Bits 1 and 4 have no effect, and context
     * and eventName are never dropped.
     */
    public static void logAppEvent(Context context, Double amount, String eventName, String contentType, String currency, String content, String productName, String productBrand, String productListName, String productVariant, int omitted) {
        // Masking runs before the emptiness checks, so a dropped value is treated exactly like a
        // null argument. A dropped string is left out of the bundle, and a dropped amount selects
        // the overload without an amount.
        amount = (omitted & 2) != 0 ? null : amount;
        contentType = (omitted & 8) != 0 ? null : contentType;
        currency = (omitted & 16) != 0 ? null : currency;
        content = (omitted & 32) != 0 ? null : content;
        productName = (omitted & 64) != 0 ? null : productName;
        productBrand = (omitted & 128) != 0 ? null : productBrand;
        productListName = (omitted & 256) != 0 ? null : productListName;
        productVariant = (omitted & 512) != 0 ? null : productVariant;

        // A string becomes a bundle entry only when it is non-null and non-empty; for example,
        // currency "" and productName "X" give one entry, cp_product_name. The bundle is passed on
        // even when it ends up empty.
        Bundle params = new Bundle();
        if (!(contentType == null || contentType.length() == 0)) {
            params.putString("fb_content_type", contentType);
        }
        if (!(currency == null || currency.length() == 0)) {
            params.putString("fb_currency", currency);
        }
        if (!(content == null || content.length() == 0)) {
            params.putString("fb_content", content);
        }
        if (!(productName == null || productName.length() == 0)) {
            params.putString("cp_product_name", productName);
        }
        if (!(productBrand == null || productBrand.length() == 0)) {
            params.putString("cp_product_brand", productBrand);
        }
        if (!(productListName == null || productListName.length() == 0)) {
            params.putString("cp_product_list_name", productListName);
        }
        if (!(productVariant == null || productVariant.length() == 0)) {
            params.putString("cp_product_variant", productVariant);
        }

        // A new logger is built from the given context on each call; nothing is reused between
        // calls.
        InternalAppEventsLogger logger = new InternalAppEventsLogger(context, null);
        // An amount selects the overload that logs it; without one, the other overload is called
        // with the same name and bundle.
        if (amount != null) {
            logger.logEventImplicitly(eventName, amount, params);
        } else {
            logger.logEventImplicitly(eventName, params);
        }
    }

    /**
     * itemName, itemCategory and itemListName must be non-null, since length() is called on them.
     * Empty values are left out of the bundle but still sent to Adjust. item_id is always the
     * literal "vc_name".
     */
    public static void trackSelectItem(String itemName, String itemCategory, String itemListName) {
        Bundle params = new Bundle();
        if ("vc_name".length() > 0) {
            params.putString("item_id", "vc_name");
        }
        if (itemName.length() > 0) {
            params.putString("item_name", itemName);
        }
        if (itemCategory.length() > 0) {
            params.putString("item_category", itemCategory);
        }
        if (itemListName.length() > 0) {
            params.putString("item_list_name", itemListName);
        }
        // The bundle reaches Analytics.logEvent under the name select_item first; the Adjust event
        // below is built and tracked only afterwards.
        Analytics.logEvent(params, "select_item");

        // The token is a fixed string, so every call tracks the same Adjust event.
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");

        // Each value is added twice, once as a callback parameter and once as a partner parameter,
        // under the same adj_ key.
        event.addCallbackParameter("adj_item_id", "vc_name");
        event.addPartnerParameter("adj_item_id", "vc_name");
        event.addCallbackParameter("adj_item_name", itemName);
        event.addPartnerParameter("adj_item_name", itemName);
        event.addCallbackParameter("adj_item_category", itemCategory);
        event.addPartnerParameter("adj_item_category", itemCategory);
        event.addCallbackParameter("adj_item_list_name", itemListName);
        event.addPartnerParameter("adj_item_list_name", itemListName);

        Adjust.trackEvent(event);
    }

    /**
     * Only prices is null-checked. token, rentState and priceDetails go unchecked to
     * AdjustHelper.createEvent together with amount, three null arguments and true, and the
     * returned event is tracked unchanged.
     */
    public static void trackRentEvent(
            String token,
            RentStateResponse rentState,
            double amount,
            List priceDetails,
            List prices) {
        Intrinsics.checkNotNullParameter(prices, "prices");
        AdjustEvent event = AdjustHelper.createEvent(token, rentState, amount, null, null, null, true, priceDetails, prices);
        Adjust.trackEvent(event);
    }

    /**
     * Unlike the other send methods, preferenceManager has no explicit null check here, so a null
     * argument fails at the first getUser() call with a NullPointerException. Only the customer id
     * from the snapshot is sent.
     */
    public static void sendRadarClicked(AppPreferences preferenceManager) {
        // getUser() and getDeviceInfo() may return null; each field read through them is then null.
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        RadarClicked radarClicked = new RadarClicked();
        radarClicked.setUserId(analyticData.getCustomerId());
        Obsalio.sendEvent(radarClicked);
    }

    /**
     * error is set as given, including null. The event carries the user's phone and email, both
     * null when there is no user.
     */
    public static void sendRegister(AppPreferences preferenceManager, String error) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        // getUser() is called again for each field it supplies, so each field reflects the user
        // returned by that particular call.
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        Register register = new Register();
        register.setPhoneNumber(analyticData.getPhone());
        register.setEmail(analyticData.getMail());
        register.setError(error);
        Obsalio.sendEvent(register);
    }

    /**
     * isDamage is passed through as a boxed Boolean and may be null. The event carries only that
     * flag, an empty rent id and the customer id.
     */
    public static void sendRentPhotoUpload(Boolean isDamage, AppPreferences preferenceManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        RentFinishPhotoUpload rentFinishPhotoUpload = new RentFinishPhotoUpload();
        rentFinishPhotoUpload.setIsDamagePhoto(isDamage);
        rentFinishPhotoUpload.setRentId("");
        rentFinishPhotoUpload.setUserId(analyticData.getCustomerId());
        Obsalio.sendEvent(rentFinishPhotoUpload);
    }

    /**
     * Combines the outcome of a door request with the vehicle's position from rentStateResponse
     * and the user's position from the device info. error, isSuccess and responseDuration are
     * copied as given, null included.
     */
    public static void sendRentOpenDoors(Integer responseDuration, Boolean isSuccess, RentStateResponse rentStateResponse, AppPreferences preferenceManager, String error) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        RentOpenDoors rentOpenDoors = new RentOpenDoors();
        rentOpenDoors.setResponseError(error);
        rentOpenDoors.setIsSucceed(isSuccess);
        // Vehicle coordinates are null if the response, its vehicle or the vehicle's position is null.
        rentOpenDoors.setVehicleLatitude((rentStateResponse == null || rentStateResponse.getVehicleInfo() == null || rentStateResponse.getVehicleInfo().getGeom() == null) ? null : rentStateResponse.getVehicleInfo().getGeom().getLat());
        rentOpenDoors.setVehicleLongitude((rentStateResponse == null || rentStateResponse.getVehicleInfo() == null || rentStateResponse.getVehicleInfo().getGeom() == null) ? null : rentStateResponse.getVehicleInfo().getGeom().getLon());
        // User coordinates come from getDeviceInfo() at the time of the call and are null when it
        // returns null.
        rentOpenDoors.setUserLatitude(analyticData.getUserLatitude());
        rentOpenDoors.setUserLongitude(analyticData.getUserLongitude());
        rentOpenDoors.setResponseDuration(responseDuration);
        rentOpenDoors.setUserId(analyticData.getCustomerId());
        Obsalio.sendEvent(rentOpenDoors);
    }

    /**
     * vehicle is not null-checked and is read directly, so it must be non-null;
     * sessionManager.models is iterated and must be non-null too.
     */
    public static void sendVehicleDetail(SearchResponse.Hit vehicle, AppPreferences preferenceManager, CancelRentRepository sessionManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        SearchResponse.Model findModel = null;
        // The first model whose id equals the vehicle's model id is used; if none matches, findModel
        // stays null.
        for (Iterator<SearchResponse.Model> it = ((Iterable) sessionManager.models).iterator(); it.hasNext(); ) {
            SearchResponse.Model model = it.next();
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a vehicle
            // with no model id matches the first model whose id is also null.
            if (Intrinsics.areEqual(vehicle.getVehicleModelId(), model.getModelId())) {
                findModel = model;
                break;
            }
        }
        VehicleDetail vehicleDetail = new VehicleDetail();
        // String.valueOf turns a null gear type, or a missing model, into the text "null", so the
        // gear field is never null.
        vehicleDetail.setVehicleGear(String.valueOf(findModel != null ? findModel.getModelGearType() : null));
        // Upper-casing uses Locale.ROOT so the result does not depend on the device language;
        // under a Turkish default locale, "diesel" would otherwise get a dotted capital I. The
        // value is null when no model matched or the model has no fuel type.
        vehicleDetail.setVehicleFuelType((findModel != null ? findModel.getModelFuelType() : null) != null ? findModel.getModelFuelType().toUpperCase(Locale.ROOT) : null);
        vehicleDetail.setUserId(analyticData.getCustomerId());
        // Vehicle coordinates are null when the vehicle has no geom.
        vehicleDetail.setVehicleLatitude(vehicle.getGeom() != null ? vehicle.getGeom().getLat() : null);
        vehicleDetail.setVehicleLongitude(vehicle.getGeom() != null ? vehicle.getGeom().getLon() : null);
        vehicleDetail.setVehicleId(vehicle.getId());
        vehicleDetail.setUserLatitude(analyticData.getUserLatitude());
        vehicleDetail.setUserLongitude(analyticData.getUserLongitude());
        // The distance must hold a decimal integer, or parseInt throws NumberFormatException.
        vehicleDetail.setVehicleDistance(vehicle.getGeoDistance() != null ? Integer.parseInt(vehicle.getGeoDistance()) : null);
        // The cast drops any fractional part of the fuel level; a level of 57.9 is sent as 57.
        vehicleDetail.setVehicleFuelSize((int) vehicle.getFuelLevel());
        // String concatenation turns null parts into "null", so a vehicle with no matching model
        // is named "null null".
        vehicleDetail.setVehicleName((findModel != null ? findModel.getModelBrand() : null) + " " + (findModel != null ? findModel.getModelName() : null));
        Obsalio.sendEvent(vehicleDetail);
    }

    /**
     * Sends only the customer id and the given error, which may be null.
     */
    public static void sendVideoUpload(AppPreferences preferenceManager, String error) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        AnalyticPreference analyticData = new AnalyticPreference(
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getCustomerId(),
                preferenceManager.getLanguage(),
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLat() : null,
                preferenceManager.getDeviceInfo() != null ? preferenceManager.getDeviceInfo().getLon() : null,
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getEmail(),
                preferenceManager.getUser() == null ? null : preferenceManager.getUser().getPhone()
        );
        VideoUpload videoUpload = new VideoUpload();
        videoUpload.setUserId(analyticData.getCustomerId());
        videoUpload.setError(error);
        Obsalio.sendEvent(videoUpload);
    }
}
