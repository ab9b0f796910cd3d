/*
 * Sends app analytics to three SDKs: Firebase Analytics, Adjust and Insider. The item-level send
 * methods read vehicle, price and rental data from a model and build a product map through
 * getProductFirebase or getProductAdjust. They add event-specific keys and hand the map to
 * sendFirebaseEvent, which converts it to a Bundle, and to sendAdjustEvent or
 * sendAdjustEcommerceEvent, which turn each value into a string partner parameter. The Firebase
 * and Adjust steps sit in separate try blocks, so a failure in one is logged through Timber and
 * the other still runs, and an outer catch keeps errors away from the caller. Rental type and user
 * data come from the shared VGarentaStateManager instance, which decides item categories, user ids
 * and some prices, while the insider methods set attributes and tag events directly on
 * Insider.Instance.
 */
package com.allenia.moov.managers;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelteno.insider.Insider;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.CouponCodeModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.CountryHelper;
import com.allenia.moov.utils.helpers.CustomUserIdHelper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The only instance state is the Firebase handle and the context; everything else is read from
 * VGarentaStateManager at call time, so two managers built from the same context behave the same.
 */
public class AnalyticsManager {
    /**
     * Set once in the constructor and used by sendFirebaseEvent, firebaseAnalyticsEvent and both
     * setFirebaseUserId overloads.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept so CountryHelper and CustomUserIdHelper can be built on demand when a nationality must
     * be turned into a country code or a user id.
     */
    private Context context;


    /**
     * Private, so build is the only way to get an instance.
     */
    private AnalyticsManager(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }


    /**
     * Returns a new manager on every call and caches nothing, so a caller can build one per event
     * without sharing it.
     */
    public static AnalyticsManager build(Context context) {
        return new AnalyticsManager(context);
    }


    /**
     * Builds the Adjust partner-parameter map for one vehicle. The values -1 for index, -1L for
     * timeDistance and -1.0 for extraKM mean "not known" and leave the matching key out of the
     * map. Every other argument is stored as given, and sendAdjustEvent later turns each value
     * into a string.
     */
    private HashMap<String, Object> getProductAdjust(boolean isCancel, String itemId, String itemName, String brand, Long variant, Double price, Integer index, Long timeDistance, Double dailyPrice, Double valetFee, Double extraKM) {
        HashMap<String, Object> product = new HashMap<>();
        product.put(AdjustPartnerParameters.ADJ_ITEM_ID, itemId);
        product.put(AdjustPartnerParameters.ADJ_ITEM_NAME, itemName);
        // Category comes from two choices: cancellation or not, then rental type. SELF_SERVICE
        // gives VALESIZ or VALESIZ_CANCELLATION; any other rental type, or a null state holder or
        // rental type, gives VALELI or VALELI_CANCELLATION. For example, isCancel true with a null
        // rental type yields VALELI_CANCELLATION.
        product.put(AdjustPartnerParameters.ADJ_ITEM_CATEGORY, isCancel ? VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ_CANCELLATION : Events.VALELI_CANCELLATION : VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ : Events.VALELI);
        product.put(AdjustPartnerParameters.ADJ_ITEM_BRAND, brand);
        product.put(AdjustPartnerParameters.ADJ_ITEM_VARIANT, variant);
        // The list value uses the same rental-type test as the category but ignores isCancel, so a
        // cancelled self-service rental still reports VALESIZ here.
        product.put(AdjustPartnerParameters.ADJ_ITEM_LIST, VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ : Events.VALELI);
        product.put(AdjustPartnerParameters.ADJ_PRICE, price);
        product.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
        // Quantity is always one, as a Long.
        product.put(AdjustPartnerParameters.ADJ_QUANTITY, 1L);
        // The index is stored as a string, so an index of 3 is sent as "3".
        if (index != -1) {
            product.put(AdjustPartnerParameters.ADJ_INDEX, String.valueOf(index));
        }
        // A timeDistance of -1L leaves the time key out; callers pass -1L when they have no travel
        // time.
        if (timeDistance != -1L) {
            product.put(AdjustPartnerParameters.ADJ_TIME_DISTANCE, timeDistance);
        }
        // The hourly key takes the dailyPrice argument, which every caller in this class fills
        // with the price model's hourly cost.
        product.put(AdjustPartnerParameters.ADJ_HOURLY_RATE, dailyPrice);
        // The daily value is the same argument times 8.0, so an hourly cost of 50.0 is sent as
        // 400.0 under the daily key.
        product.put(AdjustPartnerParameters.ADJ_DAILY_RATE, dailyPrice * 8.0);
        product.put(AdjustPartnerParameters.ADJ_PROVISION_FEE, valetFee);
        // An extraKM of -1.0 leaves the mileage key out; only sendECommercePurchaseEvent passes a
        // real distance.
        if (extraKM != -1.0) {
            product.put(AdjustPartnerParameters.ADJ_TOTAL_MILEAGE, extraKM);
        }
        return product;
    }


    /**
     * Builds the same product data as getProductAdjust, with the same sentinel and category rules,
     * but under Firebase key names. Values keep their Java types (String, Long, Double) so that
     * sendFirebaseEvent can pick the matching Bundle setter for each.
     */
    private HashMap<String, Object> getProductFirebase(boolean isCancel, String itemId, String itemName, String brand, Long variant, Double price, Integer index, Long timeDistance, Double dailyPrice, Double valetFee, Double extraKM) {
        HashMap<String, Object> product = new HashMap<>();
        product.put(FirebaseParameters.ITEM_ID, itemId);
        product.put(FirebaseParameters.ITEM_NAME, itemName);
        product.put(FirebaseParameters.ITEM_CATEGORY, isCancel ? VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ_CANCELLATION : Events.VALELI_CANCELLATION : VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ : Events.VALELI);
        product.put(FirebaseParameters.ITEM_BRAND, brand);
        product.put(FirebaseParameters.ITEM_VARIANT, variant);
        product.put(FirebaseParameters.ITEM_LIST, VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ? Events.VALESIZ : Events.VALELI);
        product.put(FirebaseParameters.PRICE, price);
        product.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
        product.put(FirebaseParameters.QUANTITY, 1L);
        // Stored as a String so the Bundle gets a string entry for the index rather than an int.
        if (index != -1) {
            product.put(FirebaseParameters.INDEX, String.valueOf(index));
        }
        if (timeDistance != -1L) {
            product.put(FirebaseParameters.TIME_DISTANCE, timeDistance);
        }
        product.put(FirebaseParameters.HOURLY_RATE, dailyPrice);
        // Same rule as the Adjust map: an hourly cost of 50.0 gives 400.0 here.
        product.put(FirebaseParameters.DAILY_RATE, dailyPrice * 8.0);
        product.put(FirebaseParameters.PROVISION_FEE, valetFee);
        if (extraKM != -1.0) {
            product.put(FirebaseParameters.TOTAL_MILEAGE, extraKM);
        }
        return product;
    }


    /**
     * Builds the sign-up label for a non-"tr" nationality as FOREIGNER, the country code for the
     * nationality and a method label, joined by underscores. The method is compared to the first
     * method constant ignoring case, and any other value, including an unknown one, gets the
     * mobile-number label. A null method throws, which sendSignUpEvent catches before either event
     * is sent.
     */
    private String getSignUpType(String nationality, String method) {
        if (method.equalsIgnoreCase(FirebaseParameters.TURKCELL_ACCOUNT)) {
            return GenericParameters.FOREIGNER + "_" + CountryHelper.build(context).getCountryCode(nationality) + "_" + FirebaseParameters.TURKCELL_ACCOUNT;
        } else {
            return GenericParameters.FOREIGNER + "_" + CountryHelper.build(context).getCountryCode(nationality) + "_" + FirebaseParameters.MOBILE_NUMBER;
        }
    }


    /**
     * Logs a named Firebase event whose only parameter is the user id. The id comes from
     * CustomUserIdHelper when the state holder, its rental model, the user and the user id are all
     * present; otherwise the parameter is "-".
     */
    public void firebaseAnalyticsEvent(String eventName) {
        String customUserId = "";
        // Every link in the chain is checked before use because the state holder, the rental model
        // and the user can each be null before login.
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null && VGarentaStateManager.getInstance().getUserRentalModel().user.id != null) {
            customUserId = CustomUserIdHelper.getUserIdWithNationalityAndCountryCode(context, VGarentaStateManager.getInstance().getUserRentalModel().user.nationality, VGarentaStateManager.getInstance().getUserRentalModel().user.id);
        }
        Bundle params = new Bundle();
        // The default id is the empty string, so this test decides whether the helper was called;
        // the "-" keeps the parameter present and non-empty.
        if (customUserId.equals("")) {
            params.putString(InsiderKeys.USER_ID, "-");
        } else {
            params.putString(InsiderKeys.USER_ID, customUserId);
        }
        firebaseAnalytics.logEvent(eventName, params);
    }


    /**
     * Pushes the current user's profile to Insider as string attributes. Nothing is sent when the
     * state holder, rental model or user is missing. Name, language, nationality and country code
     * always get a value once the user exists, falling back to empty strings or fixed defaults,
     * while the user id is sent only when present.
     */
    public void insiderAddUserAttributes() {
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null) {
            // First and last name are sent together only when both exist; if either is null, both
            // attributes are set to empty strings.
            if (VGarentaStateManager.getInstance().getUserRentalModel().user.name != null && VGarentaStateManager.getInstance().getUserRentalModel().user.surname != null) {
                insiderSendCustomAttributesWithString(InsiderKeys.FIRST_NAME, VGarentaStateManager.getInstance().getUserRentalModel().user.name);
                insiderSendCustomAttributesWithString(InsiderKeys.LAST_NAME, VGarentaStateManager.getInstance().getUserRentalModel().user.surname);
            } else {
                insiderSendCustomAttributesWithString(InsiderKeys.FIRST_NAME, "");
                insiderSendCustomAttributesWithString(InsiderKeys.LAST_NAME, "");
            }
            // Unlike the other attributes there is no fallback here, so a user without an id
            // leaves the previous Insider value in place.
            if (VGarentaStateManager.getInstance().getUserRentalModel().user.id != null) {
                insiderSendCustomAttributesWithString(InsiderKeys.USER_ID, String.valueOf(VGarentaStateManager.getInstance().getUserRentalModel().user.id));
            }
            // A null or empty preferred language is sent as an empty string.
            if (VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage != null && !VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage.equalsIgnoreCase("")) {
                insiderSendCustomAttributesWithString(InsiderKeys.LANGUAGE, VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage);
            } else {
                insiderSendCustomAttributesWithString(InsiderKeys.LANGUAGE, "");
            }
            // A known nationality is sent as is and then turned into a country code through
            // CountryHelper.
            if (VGarentaStateManager.getInstance().getUserRentalModel().user.nationality != null && !VGarentaStateManager.getInstance().getUserRentalModel().user.nationality.equalsIgnoreCase("")) {
                insiderSendCustomAttributesWithString(InsiderKeys.NATIONALITY, VGarentaStateManager.getInstance().getUserRentalModel().user.nationality);
                try {
                    // The lookup runs up to three times, once per test and once for the value. A
                    // null or empty code, or any exception from the helper, falls back to the
                    // fixed code below.
                    if (CountryHelper.build(context).getCountryCode(VGarentaStateManager.getInstance().getUserRentalModel().user.nationality) != null && !CountryHelper.build(context).getCountryCode(VGarentaStateManager.getInstance().getUserRentalModel().user.nationality).equalsIgnoreCase("")) {
                        insiderSendCustomAttributesWithString(InsiderKeys.COUNTRY_CODE, CountryHelper.build(context).getCountryCode(VGarentaStateManager.getInstance().getUserRentalModel().user.nationality));
                    } else {
                        // Same fixed code as the exception path and the missing-nationality path.
                        insiderSendCustomAttributesWithString(InsiderKeys.COUNTRY_CODE, "0090");
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "İnsider Country code error");
                    insiderSendCustomAttributesWithString(InsiderKeys.COUNTRY_CODE, "0090");
                }
            } else {
                // With no nationality the user gets fixed defaults for both nationality and
                // country code.
                insiderSendCustomAttributesWithString(InsiderKeys.NATIONALITY, "TR");
                insiderSendCustomAttributesWithString(InsiderKeys.COUNTRY_CODE, "0090");
            }
        }
    }


    /**
     * Tags the campaign-used event with the campaign name, coupon code and discount text from the
     * coupon model. A null or empty campaign name is replaced by UNKNOWN, and that replacement is
     * written back into the caller's model, so the model still holds UNKNOWN after the call.
     */
    public void insiderCampaignUsed(CouponCodeModel model) {
        try {
            Map<String, Object> eventParameters = new HashMap<>();

            // Mutates the passed model rather than a local copy.
            if (model.campaignName == null || model.campaignName.equals(""))
                model.campaignName = InsiderKeys.UNKNOWN;

            eventParameters.put(InsiderKeys.CAMPAIGN_NAME, model.campaignName);
            eventParameters.put(InsiderKeys.CAMPAIGN_CODE, model.couponCode);
            // The discount ratio text is sent as it is, not as a number.
            eventParameters.put(InsiderKeys.DISCOUNT_AMOUNT, model.discountRatioText);
            insiderSendTagEventWithParameters(InsiderKeys.CAMPAIGN_USED, eventParameters);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderCampaignViewed error");
        }
    }


    /**
     * Tags the campaign-viewed event with one parameter, the campaign name, where null or empty
     * becomes UNKNOWN. Only the local parameter is reassigned.
     */
    public void insiderCampaignViewed(String campaignName) {
        try {
            Map<String, Object> eventParameters = new HashMap<>();
            if (campaignName == null || campaignName.equals(""))
                campaignName = InsiderKeys.UNKNOWN;

            eventParameters.put(InsiderKeys.CAMPAIGN_NAME, campaignName);
            insiderSendTagEventWithParameters(InsiderKeys.CAMPAIGN_VIEWED, eventParameters);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderCampaignViewed error");
        }
    }


    /**
     * Overwrites the Insider language attribute; insiderAddUserAttributes writes the same key from
     * the user's preferred language.
     */
    public void insiderChangeLanguage(String lang) {
        insiderSendCustomAttributesWithString(InsiderKeys.LANGUAGE, lang);
    }


    /**
     * Stores the flag under the login attribute; a null flag is passed through unchanged to the
     * SDK.
     */
    public void insiderLoginAttributes(Boolean flag) {
        insiderSendCustomAttributeWithBoolean(InsiderKeys.LOGIN, flag);
    }


    /**
     * Stores the flag under the register attribute, in the same way as insiderLoginAttributes.
     */
    public void insiderRegisterAttributes(Boolean flag) {
        insiderSendCustomAttributeWithBoolean(InsiderKeys.REGISTER, flag);
    }


    /**
     * Wraps the SDK call so exceptions are only logged; unlike the tag-event methods it catches
     * Exception rather than Throwable, so errors still propagate.
     */
    public void insiderSendCustomAttributeWithBoolean(String key, Boolean value) {
        try {
            Insider.Instance.setCustomAttributeWithBoolean(key, value);
        } catch (Exception ex) {
            Timber.e(ex, "insiderSendCustomAttributeWithBoolean error");
        }
    }


    /**
     * String counterpart of the boolean wrapper; insiderAddUserAttributes routes every attribute
     * through here, so one failing attribute does not stop the rest.
     */
    public void insiderSendCustomAttributesWithString(String key, String value) {
        try {
            Insider.Instance.setCustomAttributeWithString(key, value);
        } catch (Exception ex) {
            Timber.e(ex, "insiderSendCustomAttributesWithString error");
        }
    }


    /**
     * Tags a purchase event whose name depends on rental type: SELF_SERVICE gives ITEM_PURCHASED
     * plus "_valesiz", anything else, including a null state holder or rental type, gives
     * ITEM_PURCHASED plus "_valeli".
     */
    public void insiderSendItemPurchased() {
        try {
            String insiderEventName;
            if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE)) {
                insiderEventName = InsiderKeys.ITEM_PURCHASED + "_valesiz";
            } else {
                insiderEventName = InsiderKeys.ITEM_PURCHASED + "_valeli";
            }
            // Sent without parameters; the rental type is carried only in the event name.
            Insider.Instance.tagEvent(insiderEventName);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendItemPurchased error");
        }
    }


    /**
     * Tags the plain order-cancel event with no parameters; any error is logged and swallowed.
     */
    public void insiderSendOrderCancel() {
        try {
            Insider.Instance.tagEvent(InsiderKeys.ORDER_CANCEL);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendOrderCancel error");
        }
    }


    /**
     * Tags the separate cancel-with-price event; despite its key it carries no price parameter.
     */
    public void insiderSendOrderCancelWithPrice() {
        try {
            Insider.Instance.tagEvent(InsiderKeys.ORDER_CANCEL_WITH_PRICE);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendOrderCancelWithPrice error");
        }
    }


    /**
     * Tags the order-complete event with no parameters.
     */
    public void insiderSendOrderComplete() {
        try {
            Insider.Instance.tagEvent(InsiderKeys.ORDER_COMPLETE);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendOrderComplete error");
        }
    }


    /**
     * Tags the order-start event with no parameters.
     */
    public void insiderSendOrderStart() {
        try {
            Insider.Instance.tagEvent(InsiderKeys.ORDER_START);
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendOrderStart error");
        }
    }


    /**
     * Passes the caller's map straight to the SDK; both campaign methods build their maps and send
     * them through here.
     */
    public void insiderSendTagEventWithParameters(String eventName, Map<String, Object> params) {
        try {
            Insider.Instance.tagEventWithParameters(eventName, params);
        } catch (Exception ex) {
            Timber.e(ex, "insiderSendTagEventWithParameters error");
        }
    }


    /**
     * Reports a purchased item to Insider using the rental and vehicle from the info model.
     * Missing rental, vehicle or vehicle fields become empty strings, so the SDK call always gets
     * non-null identifiers and labels.
     */
    public void insiderSendTrackPurchased(RentalInfoModel model, Double totalAmount) {

        try {
            // A present rental with a null id becomes the string "null", because String.valueOf
            // renders a null object that way.
            String orderID = model.rental != null ? String.valueOf(model.rental.id) : "";
            String productID = model.vehicle != null ? String.valueOf(model.vehicle.id) : "";
            // The plate, make and model fill the third, fourth and fifth arguments of
            // trackPurchasedItems in that order; keep this order if the SDK signature changes.
            String currency = model.vehicle != null && model.vehicle.plate != null ? model.vehicle.plate : "";
            String priceLabel = model.vehicle != null && model.vehicle.make != null ? model.vehicle.make : "";
            String sale = model.vehicle != null && model.vehicle.model != null ? model.vehicle.model : "";
            // The inner catch covers the SDK call and the outer one covers building the arguments,
            // such as a null model.
            try {
                // The total comes from the caller unchanged; the currency is the shared constant.
                Insider.Instance.trackPurchasedItems(orderID, productID, currency, priceLabel, sale, totalAmount, GenericParameters.CURRENCY);
            } catch (Throwable ex) {
                Timber.e(ex, "insiderSendTrackPurchased error");
            }
        } catch (Throwable ex) {
            Timber.e(ex, "insiderSendTrackPurchased error");
        }
    }


    // add_payment_info
    public void sendAddPaymentInfoEvent() {

        // Sends the payment-info event to both SDKs with no parameters.
        try {
            // firebase
            try {
                // A null map makes sendFirebaseEvent log an empty Bundle.
                sendFirebaseEvent(FirebaseEvents.ADD_PAYMENT_INFO, null);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.ADD_PAYMENT_INFO);
            }

            // adjust
            try {
                // A null map makes sendAdjustEvent track the event with no partner parameters.
                sendAdjustEvent(AdjustEventTokens.ADJ_ADD_PAYMENT_INFO, null);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_ADD_PAYMENT_INFO);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendAddPaymentInfoEvent error");
        }
    }


    // add_to_cart
    public void sendAddToCartEvent(CarDetailModel model, Integer index) {
        // Sends add-to-cart for a vehicle in a list. The item data comes from the car detail
        // model, the index from the caller, and the value may include starting cost for valet
        // rentals with a signed agreement.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            // Travel time in seconds becomes whole minutes by integer division, so 150 seconds
            // gives 2; the same number is used as both variant and time distance.
            Long itemVariant = model.distance.durationInSeconds.longValue() / 60L;
            Double price = model.priceModel.hourlyCost;
            // Turns a zero-based list position into a one-based one, so 0 is sent as 1; a null
            // index is left null.
            index = index != null ? index + 1 : index;
            Long timeDistance = model.distance.durationInSeconds.longValue() / 60L;
            // The hourly cost fills both the price and the hourly-rate argument.
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            // firebase
            try {
                // -1.0 keeps the mileage key out of the map.
                HashMap<String, Object> product = getProductFirebase(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, -1.0);
                HashMap<String, Object> params = new HashMap<>(product);

                // Only for VALET_SERVICE with a signed agreement is the value recalculated. The
                // product map was built before this, so its price key keeps the plain hourly cost
                // while the value key gets the new total.
                if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.VALET_SERVICE) && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement) {
                    // Example: hourly 50.0, starting 20.0 and starting discount 5.0 give 65.0.
                    price = model.priceModel.hourlyCost + model.priceModel.startingCost - model.priceModel.startingDiscount;
                }

                params.put(FirebaseParameters.VALUE, price);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
                sendFirebaseEvent(FirebaseEvents.ADD_TO_CART, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.ADD_TO_CART);
            }
            // adjust
            try {
                // Runs after the Firebase block, so any price change made there also reaches the
                // Adjust price and value keys.
                HashMap<String, Object> adjustProduct = getProductAdjust(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, -1.0);
                HashMap<String, Object> adjustParams = new HashMap<>(adjustProduct);
                adjustParams.put(AdjustPartnerParameters.ADJ_VALUE, price);
                adjustParams.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                sendAdjustEvent(AdjustEventTokens.ADJ_ADD_TO_CART, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_ADD_TO_CART);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendAddToCartEvent error");
        }
    }


    // Adjust e commerce parameters
    public void sendAdjustEcommerceEvent(String adjustEventToken, Double revenue, String orderId, HashMap<String, Object> adjustParams) {
        // Tracks an Adjust event that carries revenue in the shared currency and an order id, plus
        // the map's entries as string partner parameters.
        AdjustEvent adjustEvent = new AdjustEvent(adjustEventToken);
        adjustEvent.setRevenue(revenue, GenericParameters.CURRENCY);
        adjustEvent.setOrderId(orderId);
        // A null or empty map adds no partner parameters; an exception while copying stops at the
        // failing key but keeps those already added.
        if (adjustParams != null) {
            try {
                if (adjustParams.size() > 0) {
                    for (String key : adjustParams.keySet())
                        adjustEvent.addPartnerParameter(key, String.valueOf(adjustParams.get(key)));
                }
            } catch (Exception ex) {
                Timber.e(ex, "AdjustEventError: %s", ex.getLocalizedMessage());
            }
        }

        // The event is tracked even when copying the parameters failed.
        Adjust.trackEvent(adjustEvent);
    }


    // Adjust parameters
    public void sendAdjustEvent(String adjustEventToken, HashMap<String, Object> adjustParams) {
        // Tracks a plain Adjust event for the given token, with each map entry added as a partner
        // parameter through String.valueOf, so a null value becomes the text "null".
        AdjustEvent adjustEvent = new AdjustEvent(adjustEventToken);
        // Null is allowed here and is how the parameterless events call it.
        if (adjustParams != null) {
            try {
                if (adjustParams.size() > 0) {
                    for (String key : adjustParams.keySet())
                        adjustEvent.addPartnerParameter(key, String.valueOf(adjustParams.get(key)));
                }
            } catch (Exception e) {
                Timber.e(e, "AdjustEventError: %s", e.getLocalizedMessage());
            }
        }

        // Tracked whether or not the parameter copy succeeded.
        Adjust.trackEvent(adjustEvent);
    }


    // begin_checkout
    public void sendBeginCheckoutEvent(CarDetailModel model, Integer index) {
        // Same data and price rule as sendAddToCartEvent, reported under the begin-checkout names.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            Long itemVariant = model.distance.durationInSeconds.longValue() / 60L;
            Double price = model.priceModel.hourlyCost;
            index = index != null ? index + 1 : index;
            Long timeDistance = model.distance.durationInSeconds.longValue() / 60L;
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            // -1.0 leaves mileage out of both maps.
            Double extraKM = -1.0;

            // firebase
            try {
                HashMap<String, Object> product = getProductFirebase(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(product);

                // Same valet and signed-agreement test as in add-to-cart; here too it changes only
                // the value, not the product price already in the map.
                if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.VALET_SERVICE) && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement) {
                    price = model.priceModel.hourlyCost + model.priceModel.startingCost - model.priceModel.startingDiscount;
                }

                params.put(FirebaseParameters.VALUE, price);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);

                sendFirebaseEvent(FirebaseEvents.BEGIN_CHECKOUT, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.BEGIN_CHECKOUT);
            }
            // adjust
            try {
                // Uses the price as it stands after the Firebase block, so the Adjust branch may
                // report the recalculated total.
                HashMap<String, Object> adjustProduct = getProductAdjust(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> adjustParams = new HashMap<>(adjustProduct);
                adjustParams.put(AdjustPartnerParameters.ADJ_VALUE, price);
                adjustParams.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                sendAdjustEvent(AdjustEventTokens.ADJ_BEGIN_CHECKOUT, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_BEGIN_CHECKOUT);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendBeginCheckoutEvent error");
        }
    }


    // checkout_progress
    public void sendCheckoutProgressEvent(String checkoutStep) {
        // Sends the checkout step string to both SDKs as its only parameter.
        try {
            // firebase
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put(FirebaseParameters.CHECKOUT_STEP, checkoutStep);
                sendFirebaseEvent(FirebaseEvents.CHECKOUT_PROGRESS, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.CHECKOUT_PROGRESS);
            }
            // adjust
            try {
                HashMap<String, Object> adjustParams = new HashMap<>();
                adjustParams.put(AdjustPartnerParameters.ADJ_CHECKOUT_STEP, checkoutStep);
                sendAdjustEvent(AdjustEventTokens.ADJ_CHECKOUT_PROGRESS, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_CHECKOUT_PROGRESS);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendCheckoutProgressEvent error");
        }
    }


    // ecommerce_purchase
    public void sendECommercePurchaseEvent(boolean isCancel, RentalInfoModel model, String coupon) {
        // Sends the finished-rental purchase to both SDKs. Data comes from the rental info model's
        // bill, vehicle, price model and delivery address. isCancel switches the product category
        // to the cancellation variant.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            // The billed minutes fill the variant field, in place of the travel time the list
            // events use.
            Long itemVariant = model.billInfo.minutes;
            Double price = model.billInfo.finalCost;
            // -1 and -1L leave index and time distance out; a completed rental has neither.
            Integer index = -1;
            Long timeDistance = -1L;
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            // The billed distance goes into the mileage key unless it equals -1.0.
            Double extraKM = model.billInfo.km;
            // firebase
            HashMap<String, Object> adjustParams = new HashMap<>();
            try {
                // isCancel reaches getProductFirebase, so a cancelled self-service rental is
                // categorised as VALESIZ_CANCELLATION.
                HashMap<String, Object> product = getProductFirebase(isCancel, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(product);
                // The transaction id prefixes the rental id, so rental 42 becomes "tr_42".
                String value_order = "tr_" + String.valueOf(model.rental.id);
                params.put(FirebaseParameters.TRANSACTION_ID, value_order);
                params.put(FirebaseParameters.VALUE, model.billInfo.finalCost);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
                params.put(FirebaseParameters.LOCATION, model.deliveryAddress.address);
                // An empty coupon leaves the key out; any other text is sent as given.
                if (!coupon.equals(""))
                    params.put(FirebaseParameters.COUPON, coupon);
                sendFirebaseEvent(FirebaseEvents.ECOMMERCE_PURCHASE, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.ECOMMERCE_PURCHASE);
            }
            // adjust
            try {
                HashMap<String, Object> adjustProduct = getProductAdjust(isCancel, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(adjustProduct);
                String value_order = "tr_" + String.valueOf(model.rental.id);
                params.put(AdjustPartnerParameters.ADJ_TRANSACTION_ID, value_order);
                params.put(AdjustPartnerParameters.ADJ_VALUE, model.billInfo.finalCost);
                params.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                params.put(AdjustPartnerParameters.ADJ_LOCATION, model.deliveryAddress.address);
                if (!coupon.equals(""))
                    params.put(AdjustPartnerParameters.ADJ_COUPON, coupon);

                // The Adjust order id is the bare rental id ("42" in the example above), not the
                // prefixed transaction id, and the revenue is the bill's final cost.
                sendAdjustEcommerceEvent(AdjustEventTokens.ADJ_ECOMMERCE_PURCHASE, model.billInfo.finalCost, String.valueOf(model.rental.id), params);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_ECOMMERCE_PURCHASE);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendECommercePurchaseEvent error");
        }
    }


    // Firebase parameters
    public void sendFirebaseEvent(String firebaseEventName, HashMap<String, Object> firebaseParams) {
        // Copies a map into a Bundle and logs it. Only String, Double, Long and Integer values are
        // copied, so a value of any other type or a null value is silently dropped.
        Bundle params = new Bundle();
        if (firebaseParams != null) {
            try {
                if (firebaseParams.size() > 0) {
                    for (String key : firebaseParams.keySet()) {
                        // Each value is looked up again for each type test; the map is not changed
                        // during the loop.
                        if (firebaseParams.get(key) instanceof String)
                            params.putString(key, String.valueOf(firebaseParams.get(key)));
                        else if (firebaseParams.get(key) instanceof Double)
                            params.putDouble(key, (Double) firebaseParams.get(key));
                        else if (firebaseParams.get(key) instanceof Long)
                            params.putLong(key, (Long) firebaseParams.get(key));
                        else if (firebaseParams.get(key) instanceof Integer)
                            params.putInt(key, (Integer) firebaseParams.get(key));
                    }
                }
            } catch (Exception ex) {
                // An exception here stops the copy at the failing key; the keys already copied are
                // still logged below.
                Timber.e(ex, "FirebaseEventError: %s", ex.getLocalizedMessage());
            }
        }

        // Always called, with an empty Bundle when the map is null or empty.
        firebaseAnalytics.logEvent(firebaseEventName, params);
    }


    // login
    public void sendLoginEvent(String method) {
        // Sends the login method string to both SDKs as their only parameter.
        try {
            // firebase
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put(FirebaseParameters.METHOD, method);
                sendFirebaseEvent(FirebaseEvents.LOGIN, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.LOGIN);
            }
            // adjust
            try {
                HashMap<String, Object> adjustParams = new HashMap<>();
                adjustParams.put(AdjustPartnerParameters.ADJ_METHOD, method);
                sendAdjustEvent(AdjustEventTokens.ADJ_LOGIN, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_LOGIN);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendLoginEvent error");
        }
    }


    // provision_cancelled
    public void sendProvisionCancelledEvent(RentalInfoModel model, String itemCategory) {
        // Sends a provision cancellation to both SDKs, with the category given by the caller
        // rather than derived from rental type.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            Long itemVariant = model.billInfo.minutes;
            Double price = model.priceModel.hourlyCost;
            Integer index = -1;
            Long timeDistance = -1L;
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            Double extraKM = -1.0;
            // firebase
            try {
                // dailyPrice is passed in the price slot; both hold the hourly cost, so the
                // Firebase price matches the Adjust one.
                HashMap<String, Object> product = getProductFirebase(false, itemID, itemName, itemBrand, itemVariant, dailyPrice, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(product);
                String value_provision = "pr_" + String.valueOf(model.provision.id);
                params.put(FirebaseParameters.PROVISION_ID, value_provision);
                // Replaces the category that getProductFirebase derived from rental type.
                params.put(FirebaseParameters.ITEM_CATEGORY, itemCategory);
                // The Firebase value is the bill's final cost, while the Adjust branch below sends
                // the provision cost, so the two SDKs get different values for this event.
                params.put(FirebaseParameters.VALUE, model.billInfo.finalCost);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
                params.put(FirebaseParameters.LOCATION, model.deliveryAddress.address);
                sendFirebaseEvent(FirebaseEvents.PROVISION_CANCELLED, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.PROVISION_CANCELLED);
            }
            // adjust
            try {
                HashMap<String, Object> adjustProduct = getProductAdjust(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(adjustProduct);
                params.put(AdjustPartnerParameters.ADJ_ITEM_CATEGORY, itemCategory);
                // The provision cost from the price model, not the billed total.
                params.put(AdjustPartnerParameters.ADJ_VALUE, model.priceModel.provisionCost);
                params.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                params.put(AdjustPartnerParameters.ADJ_LOCATION, model.deliveryAddress.address);
                sendAdjustEvent(AdjustEventTokens.ADJ_PROVISION_CANCELLED, params);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_PROVISION_CANCELLED);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendProvisionCancelledEvent error");
        }
    }


    // provision
    public void sendProvisionEvent(RentalInfoModel model, Integer eta, String location, Integer index, String coupon) {
        // Sends a provision for a selected vehicle to both SDKs. The ETA is in seconds, the
        // location comes from the caller, the index is one-based and a non-empty coupon is
        // included.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            // The ETA becomes whole minutes by long division, so 125 gives 2; the result is used
            // for both variant and time distance.
            Long itemVariant = eta / 60L;
            Double price = model.priceModel.hourlyCost;
            index = index != null ? index + 1 : index;
            Long timeDistance = eta / 60L;
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            Double extraKM = -1.0;

            // firebase
            try {
                HashMap<String, Object> product = getProductFirebase(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(product);
                // Same valet and signed-agreement recalculation as in add-to-cart, applied after
                // the product map is built.
                if (VGarentaStateManager.getInstance().getRentalType().equals(RentalType.VALET_SERVICE) && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement != null && VGarentaStateManager.getInstance().getUserRentalModel().user.signedAggrement) {
                    price = model.priceModel.hourlyCost + model.priceModel.startingCost - model.priceModel.startingDiscount;
                }
                // The provision id is prefixed, so provision 7 becomes "pr_7".
                String value_provision = "pr_" + String.valueOf(model.provision.id);
                params.put(FirebaseParameters.PROVISION_ID, value_provision);
                params.put(FirebaseParameters.VALUE, price);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
                // Location is the caller's string, not the model's delivery address as in the
                // purchase events.
                params.put(FirebaseParameters.LOCATION, location);
                if (!coupon.equals(""))
                    params.put(FirebaseParameters.COUPON, coupon);
                sendFirebaseEvent(FirebaseEvents.PROVISION, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.PROVISION);
            }
            // adjust
            try {
                // Takes the price after any change in the Firebase block.
                HashMap<String, Object> adjustProduct = getProductAdjust(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(adjustProduct);
                String value_provision = "pr_" + String.valueOf(model.provision.id);
                params.put(AdjustPartnerParameters.ADJ_PROVISION_ID, value_provision);
                params.put(AdjustPartnerParameters.ADJ_VALUE, price);
                params.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                params.put(AdjustPartnerParameters.ADJ_LOCATION, location);
                if (!coupon.equals(""))
                    params.put(AdjustPartnerParameters.ADJ_COUPON, coupon);
                sendAdjustEvent(AdjustEventTokens.ADJ_PROVISION, params);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_PROVISION);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendProvisionEvent error");
        }
    }


    // sign_up
    public void sendSignUpEvent(String nationality, String method) {
        // Sends the sign-up method to both SDKs. For any nationality other than "tr" (ignoring
        // case) the method is first replaced by the label from getSignUpType; a null nationality
        // throws here and nothing is sent.
        try {
            // A "TR" nationality keeps the caller's method text as it is.
            if (!nationality.equalsIgnoreCase("tr"))
                method = getSignUpType(nationality, method);

            // firebase
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put(FirebaseParameters.METHOD, method);
                sendFirebaseEvent(FirebaseEvents.SIGN_UP, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.SIGN_UP);
            }
            // adjust
            try {
                HashMap<String, Object> adjustParams = new HashMap<>();
                adjustParams.put(AdjustPartnerParameters.ADJ_METHOD, method);
                sendAdjustEvent(AdjustEventTokens.ADJ_SIGN_UP, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_SIGN_UP);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendSignUpEvent error");
        }
    }


    // tutorial_begin
    public void sendTutorialBeginEvent() {
        // Sends the tutorial-begin event to both SDKs with no parameters.
        try {
            // firebase
            try {
                sendFirebaseEvent(FirebaseEvents.TUTORIAL_BEGIN, null);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.TUTORIAL_BEGIN);
            }
            // adjust
            try {
                sendAdjustEvent(AdjustEventTokens.ADJ_TUTORIAL_BEGIN, null);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_TUTORIAL_BEGIN);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendTutorialBeginEvent error");
        }
    }


    // tutorial_complete
    public void sendTutorialCompleteEvent() {
        // Sends the tutorial-complete event to both SDKs with no parameters.
        try {
            // firebase
            try {
                sendFirebaseEvent(FirebaseEvents.TUTORIAL_COMPLETE, null);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.TUTORIAL_COMPLETE);
            }
            // adjust
            try {
                sendAdjustEvent(AdjustEventTokens.ADJ_TUTORIAL_COMPLETE, null);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_TUTORIAL_COMPLETE);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendTutorialCompleteEvent error");
        }
    }


    // view_item
    public void sendViewItemEvent(CarDetailModel model, Integer index) {
        // Sends a viewed vehicle to both SDKs, using the same product fields as add-to-cart but
        // always with the plain hourly cost as value, with no agreement-based recalculation.
        try {
            String itemID = String.valueOf(model.vehicle.id);
            String itemName = model.vehicle.make + " " + model.vehicle.model;
            String itemBrand = model.vehicle.make;
            Long itemVariant = model.distance.durationInSeconds.longValue() / 60L;
            Double price = model.priceModel.hourlyCost;
            index = index != null ? index + 1 : index;
            Long timeDistance = model.distance.durationInSeconds.longValue() / 60L;
            Double dailyPrice = model.priceModel.hourlyCost;
            Double valetFee = model.priceModel.provisionCost;
            Double extraKM = -1.0;
            // firebase
            try {
                HashMap<String, Object> product = getProductFirebase(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(product);
                // The value is read from the model, so it equals the price argument even if price
                // were reassigned.
                params.put(FirebaseParameters.VALUE, model.priceModel.hourlyCost);
                params.put(FirebaseParameters.CURRENCY, GenericParameters.CURRENCY);
                sendFirebaseEvent(FirebaseEvents.VIEW_ITEM, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.VIEW_ITEM);
            }
            // adjust
            try {
                HashMap<String, Object> adjustProduct = getProductAdjust(false, itemID, itemName, itemBrand, itemVariant, price, index, timeDistance, dailyPrice, valetFee, extraKM);
                HashMap<String, Object> params = new HashMap<>(adjustProduct);
                params.put(AdjustPartnerParameters.ADJ_VALUE, model.priceModel.hourlyCost);
                params.put(AdjustPartnerParameters.ADJ_CURRENCY, GenericParameters.CURRENCY);
                params.remove(AdjustPartnerParameters.ADJ_VALUE);
                sendAdjustEvent(AdjustEventTokens.ADJ_VIEW_ITEM, params);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_VIEW_ITEM);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendViewItemEvent error");
        }
    }


    // view_item_list
    public void sendViewItemListEvent(String itemList) {
        // Sends a caller-chosen list name, unlike the product maps, which derive the list value
        // from rental type.
        try {
            // firebase
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put(FirebaseParameters.ITEM_LIST, itemList);
                sendFirebaseEvent(FirebaseEvents.VIEW_ITEM_LIST, params);
            } catch (Exception ex) {
                Timber.e(ex, "Firebase %s error", FirebaseEvents.VIEW_ITEM_LIST);
            }
            // adjust
            try {
                HashMap<String, Object> adjustParams = new HashMap<>();
                adjustParams.put(AdjustPartnerParameters.ADJ_ITEM_LIST, itemList);
                sendAdjustEvent(AdjustEventTokens.ADJ_VIEW_ITEM_LIST, adjustParams);
            } catch (Exception ex) {
                Timber.e(ex, "Adjust %s error", AdjustEvents.ADJ_VIEW_ITEM_LIST);
            }
        } catch (Throwable ex) {
            Timber.e(ex, "sendViewItemListEvent error");
        }
    }


    /**
     * Sets the Firebase user id from the logged-in user in VGarentaStateManager; without a user id
     * nothing is changed, and helper or SDK errors are only logged.
     */
    public void setFirebaseUserId() {
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().user != null && VGarentaStateManager.getInstance().getUserRentalModel().user.id != null) {
            try {
                firebaseAnalytics.setUserId(CustomUserIdHelper.getUserIdWithNationalityAndCountryCode(context, VGarentaStateManager.getInstance().getUserRentalModel().user.nationality, VGarentaStateManager.getInstance().getUserRentalModel().user.id));
            } catch (Exception ex) {
                Timber.e(ex, "setFirebaseUserId error");
            }
        }
    }


    /**
     * Sets the Firebase user id from explicit values; this helper overload takes no context, and
     * the tckn value is passed through as given.
     */
    public void setFirebaseUserId(String nationality, String tckn, Long user_id) {
        try {
            firebaseAnalytics.setUserId(CustomUserIdHelper.getUserIdWithNationalityAndCountryCode(nationality, tckn, user_id));
        } catch (Exception ex) {
            Timber.e(ex, "setFirebaseUserId error with paramethers");
        }
    }


    //Firebase Section

    // Generic Parameters
    private class GenericParameters {
        /**
         * Prefix for the sign-up label built by getSignUpType.
         */
        static final String FOREIGNER = "Foreigner";
        /**
         * Used for every currency key, for Adjust revenue and for the Insider purchase call.
         */
        static final String CURRENCY = "TRY";
    }


    // Firebase Parameters
    private class FirebaseParameters {
        /**
         * Key names for the Firebase product map and event parameters; sendFirebaseEvent copies
         * them into the Bundle unchanged.
         */
        static final String ITEM_ID = "item_id";
        static final String ITEM_NAME = "item_name";
        static final String ITEM_CATEGORY = "item_category";
        static final String ITEM_BRAND = "item_brand";
        static final String ITEM_VARIANT = "item_variant";
        static final String ITEM_LIST = "item_list";
        static final String PRICE = "price";
        static final String VALUE = "value";
        static final String CURRENCY = "currency";
        static final String QUANTITY = "quantity";
        static final String INDEX = "index";
        static final String TIME_DISTANCE = "time_distance";
        static final String HOURLY_RATE = "hourly_rate";
        static final String DAILY_RATE = "daily_rate";
        static final String QUARTERLY_RATE = "quarterly_rate";
        static final String PROVISION_FEE = "provision_fee";
        static final String TOTAL_MILEAGE = "total_mileage";
        static final String TRANSACTION_ID = "transaction_id";
        static final String COUPON = "coupon";
        static final String CHECKOUT_STEP = "checkout_step";
        static final String CHECKOUT_OPTION = "checkout_option";
        static final String LOCATION = "location";
        /**
         * Method labels: getSignUpType compares the caller's method with the first, ignoring case,
         * and uses the second for every other method.
         */
        static final String TURKCELL_ACCOUNT = "Turkcell Account";
        static final String MOBILE_NUMBER = "Mobile Number";
        static final String METHOD = "method";

        static final String PROVISION_ID = "provision_id";
        static final String CREDIT_CARD_TYPE = "credit_card_type";
    }


    // Firebase Events
    private class FirebaseEvents {
        /**
         * Event names passed to FirebaseAnalytics.logEvent through sendFirebaseEvent; they also
         * appear in the error log messages.
         */
        static final String ADD_PAYMENT_INFO = "add_payment_info";
        static final String ADD_TO_CART = "add_to_cart";
        static final String BEGIN_CHECKOUT = "begin_checkout";
        static final String CHECKOUT_PROGRESS = "checkout_progress";
        static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
        static final String SESSION_START = "session_start";
        static final String LOGIN = "login";
        static final String PROVISION_CANCELLED = "provision_cancelled";
        static final String PROVISION = "provision";
        static final String SIGN_UP = "sign_up";
        static final String TUTORIAL_BEGIN = "tutorial_begin";
        static final String TUTORIAL_COMPLETE = "tutorial_complete";
        static final String VIEW_ITEM = "view_item";
        static final String VIEW_ITEM_LIST = "view_item_list";
    }


    // Events
    private class Events {
        /**
         * Category and list values chosen in the product maps by rental type and by whether the
         * event is a cancellation.
         */
        static final String VALELI = "valeli";
        static final String VALELI_CANCELLATION = "valeli cancellation";
        static final String VALESIZ = "valesiz";
        static final String VALESIZ_CANCELLATION = "valesiz cancellation";
        static final String VALELI_LIST = "valeli list";
        static final String VALESIZ_LIST = "valesiz list";
    }


    //Adjust Section

    // Adjust event key tokens
    private class AdjustEventTokens {
        /**
         * Tokens passed to the AdjustEvent constructor; each send method pairs one token with its
         * event.
         */
        static final String ADJ_ADD_PAYMENT_INFO = "ADJUST_ADD_PAYMENT_INFO_TOKEN";
        static final String ADJ_ADD_TO_CART = "ADJUST_ADD_TO_CART_TOKEN";
        static final String ADJ_BEGIN_CHECKOUT = "ADJUST_BEGIN_CHECKOUT_TOKEN";
        static final String ADJ_CHECKOUT_PROGRESS = "ADJUST_CHECKOUT_PROGRESS_TOKEN";
        static final String ADJ_ECOMMERCE_PURCHASE = "ADJUST_ECOMMERCE_PURCHASE_TOKEN";
        static final String ADJ_LOGIN = "ADJUST_LOGIN_TOKEN";
        static final String ADJ_PROVISION = "ADJUST_PROVISION_TOKEN";
        static final String ADJ_PROVISION_CANCELLED = "";
        static final String ADJ_SIGN_UP = "ADJUST_SIGN_UP_TOKEN";
        static final String ADJ_TUTORIAL_BEGIN = "ADJUST_TUTORIAL_BEGIN_TOKEN";
        static final String ADJ_TUTORIAL_COMPLETE = "ADJUST_TUTORIAL_COMPLETE_TOKEN";
        static final String ADJ_VIEW_ITEM = "ADJUST_VIEW_ITEM_TOKEN";
        static final String ADJ_VIEW_ITEM_LIST = "ADJUST_VIEW_ITEM_LIST_TOKEN";
    }


    // Adjust Events
    private class AdjustEvents {
        /**
         * Readable Adjust event names that appear only in log messages when an Adjust send fails.
         */
        static final String ADJ_ADD_PAYMENT_INFO = "adj_add_payment_info";
        static final String ADJ_ADD_TO_CART = "adj_add_to_cart";
        static final String ADJ_BEGIN_CHECKOUT = "adj_begin_checkout";
        static final String ADJ_CHECKOUT_PROGRESS = "adj_checkout_progress";
        static final String ADJ_ECOMMERCE_PURCHASE = "adj_ecommerce_purchase";
        static final String ADJ_LOGIN = "adj_login";
        static final String ADJ_PROVISION = "adj_provision";
        static final String ADJ_PROVISION_CANCELLED = "adj_provision_cancelled";
        static final String ADJ_SIGN_UP = "adj_sign_up";
        static final String ADJ_TUTORIAL_BEGIN = "adj_tutorial_begin";
        static final String ADJ_TUTORIAL_COMPLETE = "adj_tutorial_complete";
        static final String ADJ_VIEW_ITEM = "adj_view_item";
        static final String ADJ_VIEW_ITEM_LIST = "adj_view_item_list";
    }


    // Adjust parameters
    private class AdjustPartnerParameters {
        /**
         * Partner-parameter keys for the Adjust product maps and event extras; values are sent as
         * strings.
         */
        static final String ADJ_ITEM_ID = "adj_item_id";
        static final String ADJ_ITEM_NAME = "adj_item_name";
        static final String ADJ_ITEM_CATEGORY = "adj_item_category";
        static final String ADJ_ITEM_BRAND = "adj_item_brand";
        static final String ADJ_ITEM_VARIANT = "adj_item_variant";
        static final String ADJ_ITEM_LIST = "adj_item_list";
        static final String ADJ_PRICE = "adj_price";
        static final String ADJ_VALUE = "adj_value";
        static final String ADJ_CURRENCY = "adj_currency";
        static final String ADJ_QUANTITY = "adj_quantity";
        static final String ADJ_INDEX = "adj_index";
        static final String ADJ_TIME_DISTANCE = "adj_time_distance";
        static final String ADJ_HOURLY_RATE = "adj_hourly_rate";
        static final String ADJ_DAILY_RATE = "adj_daily_rate";
        static final String ADJ_QUARTERLY_RATE = "adj_quarterly_rate";
        static final String ADJ_PROVISION_FEE = "adj_provision_fee";
        static final String ADJ_TOTAL_MILEAGE = "adj_total_mileage";
        static final String ADJ_TRANSACTION_ID = "adj_transaction_id";
        static final String ADJ_COUPON = "adj_coupon";
        static final String ADJ_LOCATION = "adj_location";
        static final String ADJ_METHOD = "adj_method";
        static final String ADJ_PROVISION_ID = "adj_provision_id";
        static final String ADJ_CHECKOUT_STEP = "adj_checkout_step";
        static final String ADJ_CHECKOUT_OPTION = "adj_checkout_option";
        static final String TURKCELL_ACCOUNT = "Turkcell Account";
        static final String MOBILE_NUMBER = "Mobile Number";
        static final String ADJ_CARD_TYPE = "adj_card_type";
    }


    // Insider keys
    public static class InsiderKeys {
        /**
         * Keys for Insider attributes and event names; USER_ID is also reused as the Firebase
         * parameter key in firebaseAnalyticsEvent.
         */
        static final String CAMPAIGN_CODE = "coupon_code";
        static final String CAMPAIGN_NAME = "campaign_name";
        static final String LANGUAGE = "language";
        static final String COUNTRY_CODE = "country_code";
        /**
         * Base name for insiderSendItemPurchased, which appends a rental-type suffix.
         */
        static final String ITEM_PURCHASED = "item_purchased";
        static final String LOGIN = "login";
        static final String ORDER_CANCEL = "order_cancel";
        static final String ORDER_CANCEL_WITH_PRICE = "order_cancel_with_price";
        static final String ORDER_COMPLETE = "order_complete";
        static final String ORDER_START = "order_start";
        static final String NATIONALITY = "nationality";
        static final String REGISTER = "register";
        static final String USER_ID = "user_id";
        static final String FIRST_NAME = "first_name";
        static final String LAST_NAME = "last_name";
        /**
         * Fallback campaign name when the given one is null or empty.
         */
        static final String UNKNOWN = "unknown";
        static final String CAMPAIGN_USED = "campaign_used";
        static final String CAMPAIGN_VIEWED = "campaign_viewed";
        static final String DISCOUNT_AMOUNT = "discount_amount";
    }
}
