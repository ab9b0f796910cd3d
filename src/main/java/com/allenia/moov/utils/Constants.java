/*
 * Groups fixed identifiers into nested static classes, each holding public static final values for
 * one topic, with no methods or state. Almost every value is a String, and the single int sits in
 * ActivityResult. Code compares by value, not by constant name, so changing a value changes what
 * every comparison or lookup using it matches, even where the name stays the same.
 */
package com.allenia.moov.utils;

public class Constants {

    /**
     * Each value equals its constant name, so a text value maps directly to the constant of the
     * same name.
     */
    public static class ProviderType {

        public static final String USER_PASSWORD = "USER_PASSWORD";
        public static final String TURKCELL_FAST_LOGIN = "TURKCELL_FAST_LOGIN";
    }

    public static class UserPermission {

        /**
         * Values match the names exactly, including the spelling NOTIFICATON, so any string
         * compared with them needs that same spelling.
         */
        public static final String NOTIFICATON = "NOTIFICATON";
        public static final String CAMERA = "CAMERA";
        public static final String LOCATION = "LOCATION";
    }

    /**
     * Rental status constants
     */
    public static class RentalStatus {

        /**
         * Each value is identical to its upper-case name. String equality is case-sensitive, so
         * only that exact form matches a status.
         */
        public static final String CAR_SELECTED_FOR_RENT = "CAR_SELECTED_FOR_RENT";
        public static final String NOT_STARTED = "NOT_STARTED";
        public static final String WAITING_RENTAL_START = "WAITING_RENTAL_START";
        public static final String RENTAL_IN_PROGRESS = "RENTAL_IN_PROGRESS";
        public static final String FINISHED = "FINISHED";
        public static final String CANCELED = "CANCELED";
        public static final String VEHICLE_ON_DELIVERY = "VEHICLE_ON_DELIVERY";

        public static final String AVAILABLE = "AVAILABLE";
        public static final String WAITING_CUSTOMER_TO_VEHICLE = "WAITING_CUSTOMER_TO_VEHICLE";
        public static final String WAITING_PROVISION_PAYMENT = "WAITING_PROVISION_PAYMENT";
        public static final String PREPARING_VEHICLE = "PREPARING_VEHICLE";
        public static final String WAITING_FINAL_PAYMENT = "WAITING_FINAL_PAYMENT";
    }

    public static class OrderPreparing {

        public static final String DOOR_OPENED = "DOOR_OPENED";
        public static final String RENTAL_START = "RENTAL_START";
    }

    public static class VehicleOrientation {

        /**
         * The first value equals its name, while the six side values drop the VEHICLE_ prefix, for
         * example VEHICLE_LEFT is "LEFT".
         */
        public static final String VEHICLE_ORIENTATITON = "VEHICLE_ORIENTATITON";
        public static final String VEHICLE_LEFT = "LEFT";
        public static final String VEHICLE_RIGHT = "RIGHT";
        public static final String VEHICLE_REAR = "REAR";
        public static final String VEHICLE_FRONT = "FRONT";
        public static final String VEHICLE_INTERIOR = "INTERIOR";
        public static final String VEHICLE_TOP = "TOP";
    }

    public static class FirebaseAnalyticsEvent {
        /**
         * Values are lower snake case, unlike the upper-case groups. The two distance entries keep
         * a camel-case "distanceParameter" prefix.
         */
        public static final String RENT_CREATE = "rent_create";
        public static final String COUPON_CODE = "coupon_code";
        public static final String RENT_FAIL = "rent_fail";
        public static final String MERNIS_FAIL = "mernis_fail";
        public static final String DISTANCE_PARAMETER_NULL = "distanceParameter_null";
        public static final String DISTANCE_PARAMETER_FAIL = "distanceParameter_fail";
        public static final String CHASSIS_NULL = "chassis_null";
    }

    public static class ActivityResult {
        /**
         * The only int constant here, so it is compared as a number rather than a string.
         */
        public static final int QR_CODE_READ_RESULT = 1500;
    }

    public static class ConstantsKey {
        /**
         * Values are camel-case keys that often differ from the constant names, for example
         * DISTANCE_LIMIT is "ssDistanceLimit" and DURATION_LIMIT is "ssDurationLimit". Lookups use
         * the value.
         */
        public static final String DISTANCE_LIMIT = "ssDistanceLimit";
        public static final String VEHICLE_LIST_REFRESH_LIMIT_IN_METERS = "vehicleListRefreshLimitInMeters";
        public static final String VEHICLE_LIST_REFRESH_DURATION_IN_METERS = "vehicleListRefreshDurationInMinutes";
        public static final String RADAR_SEARCH_RADIUS = "radarSearchRadius";
        public static final String RADAR_SEARCH_MAX_DURATION_IN_MINUTES = "radarSearchMaxDurationInMinutes";
        public static final String RADAR_SEARCH_SUCCESS_MINUTE = "radarSearchSuccessMinute";
        public static final String VEHICLE_DOOR_COMMAND_RADIUS = "vehicleDoorCommandRadius";
        public static final String COUNTRY_LIST_TR = "countryListTr";
        public static final String COUNTRY_LIST_EN = "countryListEn";
        public static final String COUNTRY_LIST = "countryList";
        public static final String CACHE_VERSION = "cacheVersion";
        public static final String DURATION_LIMIT = "ssDurationLimit";
        public static final String DAILY_THRESHOLD_HOURS = "dailyThresholdHours";
        public static final String CALCULATION_TOOL_ENABLED = "calculationToolEnabled";
        public static final String PAYCELL_ENABLED = "isPaycellEnabled";
        public static final String VISIBLE_PRICE_RATIO = "visiblePriceRatio";
        public static final String FORCE_3D_PAYMENT = "force3dPayment";

    }

    public static class PaymentMethodType {

        public static final String PAYCELL = "PAYCELL";
        public static final String CREDIT_CARD = "CREDIT_CARD";

        public static final String CORPORATE_ACCOUNT = "CORPORATE_ACCOUNT";

        /**
         * Unlike the three method values above, this constant's name and value both equal the
         * class name.
         */
        public static final String PaymentMethodType = "PaymentMethodType";
    }

    public static class FirebaseParameters {
        /**
         * Values contain a space and capitals, so a matching string must reproduce both exactly.
         */
        public static final String TURKCELL_ACCOUNT = "Turkcell Account";
        public static final String MOBILE_NUMBER = "Mobile Number";
    }


    public static class Language {
        /**
         * LANG_DEFAULT and LANG_EN share the value "en", so the default compares equal to English.
         */
        public static final String LANG_KEY = "vektor-language";
        public static final String LANG_DEFAULT = "en";
        public static final String LANG_TR = "tr";
        public static final String LANG_EN = "en";
    }

    public static class Events {
        /**
         * Values are lower case and may contain spaces, for example VALESIZ_LIST is "valesiz
         * list".
         */
        public static final String LOGIN = "login";
        public static final String REGISTER = "register";
        public static final String VALESIZ = "valesiz";
        public static final String VALESIZ_LIST = "valesiz list";
        public static final String VALESIZ_CANCELLATION = "valesiz cancellation";
        public static final String VALELI = "valeli";
        public static final String VALELI_LIST = "valeli list";
        public static final String VALELI_CANCELLATION = "valeli cancellation";
    }
}
