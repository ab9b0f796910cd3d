/*
 * Maps the app configuration JSON onto a tree of nested data classes by way of Gson's
 * SerializedName keys, with the root holding one optional section per top-level key. Every
 * property is nullable and has a default, so a key that is absent keeps its default: null for
 * sections and numbers, "" or an empty list for most texts. A JSON null can still leave a property
 * null. Every class implements Serializable, so a whole parsed tree can be passed on through Java
 * serialization.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Three keys (pre_rent_sticky_alert, pre_rent_popup_alert and all_packages) all use the same
 * PopupAlert shape, so any of them parses only title, message and button texts.
 */
data class AppConfigResponse(
    @SerializedName("vehicle_additional_info") val vehicleAdditionalInfo: VehicleAdditionalInfo? = null,
    @SerializedName("usage_tips") val usageTips: UsageTips? = null,
    @SerializedName("usage_details") val usageDetails: UsageDetails? = null,
    @SerializedName("gdpr_request") val gdprRequest: GdprRequest? = null,
    @SerializedName("pre_rent_sticky_alert") val preRentStickyAlert: PopupAlert? = null,
    @SerializedName("pre_rent_popup_alert") val preRentPopupAlert: PopupAlert? = null,
    @SerializedName("all_packages") val allPackages: PopupAlert? = null,
    @SerializedName("configs") val configs: Configs? = null,
    @SerializedName("featured_car") val featuredCar: FeaturedCar? = null,
    @SerializedName("four_angle_photo") val fourAnglePhotoTexts: FourAnglePhotoTexts? = null,
    @SerializedName("where_to") val whereTo: WhereTo? = null,
) : Serializable {

    /**
     * Texts and timings for destination search and price selection. The two throttle values are in
     * milliseconds, per their keys, and stay null when absent because they have no non-null
     * default.
     */
    data class WhereTo(
        @SerializedName("search_box_text") val searchBoxText: String? = null,
        @SerializedName("address_current_location_text") val currentLocationText: String? = null,
        @SerializedName("address_where_to_text") val whereToText: String? = null,
        @SerializedName("address_select_map_text") val mapText: String? = null,
        @SerializedName("address_select_map_description") val mapDescription: String? = null,
        @SerializedName("address_select_map_button_text") val mapButton: String? = null,
        @SerializedName("address_search_throttle_duration_ms") val searchThrottleDuration: Long? = null,
        @SerializedName("address_select_throttle_duration_ms") val selectThrottleDuration: Long? = null,
        @SerializedName("route_cancel_popup") val routeCancelPopup: PopupAlert? = null,
        @SerializedName("estimated_price_format_time_period") val estimatedPriceFormatTimePeriod: String? = null,
        @SerializedName("price_select_package_offer_label") val priceSelectPackageOfferLabel: String? = null,
        @SerializedName("price_select_time_period_info_text") val priceSelectTimePeriodInfoText: String? = null,
        @SerializedName("price_select_package_info_text") val priceSelectPackageInfoText: String? = null,
    ) : Serializable

    /**
     * Like the sibling classes, Configs, FeaturedCar and FourAnglePhotoTexts are
     * Serializable. Java serialization of an AppConfigResponse holding a non-null value of one of
     * these therefore succeeds.
     */
    data class Configs(
        @SerializedName("pre_rent_vehicle_search_count") val preRentVehicleSearchCount: Int? = null,
    ) : Serializable

    /**
     * A single optional text. The whole section is null unless featured_car is present.
     */
    data class FeaturedCar(
        @SerializedName("text") val text: String? = null,
    ) : Serializable

    /**
     * Holds separate optional-photo descriptions for the start and the end of a rental.
     */
    data class FourAnglePhotoTexts(
        @SerializedName("end_rent_optional_photos_desc") val endRentOptionalPhotosDesc: String? = null,
        @SerializedName("pre_rent_optional_photos_desc") val preRentOptionalPhotosDesc: String? = null,
    ) : Serializable

    /**
     * The raw JSON strings are kept private and reach callers only through the formatted getters
     * below.
     */
    data class VehicleAdditionalInfo(
        @SerializedName("fuel_and_insurance_info_minute") private val rawFuelAndInsuranceInfoMinute: String? = "",
        @SerializedName("fuel_and_insurance_info_package") private val rawFuelAndInsuranceInfoPackage: String? = ""
    ) : Serializable {
        /**
         * Prefixes a middle dot and two spaces to the raw text. A raw "Fuel included" gives "·
         * Fuel included". A raw null gives "·  null", because the string template prints null as
         * text.
         */
        val fuelAndInsuranceInfoMinute: String
            get() = "\u00B7  $rawFuelAndInsuranceInfoMinute"

        /**
         * Formats the package text the same way as the minute text, with the same "null" outcome
         * when the raw value is null.
         */
        val fuelAndInsuranceInfoPackage: String
            get() = "\u00B7  $rawFuelAndInsuranceInfoPackage"

        /**
         * Lists the raw, unprefixed values under the public property names. equals and hashCode,
         * which are still generated, compare the raw values.
         */
        override fun toString(): String =
            "VehicleAdditionalInfo(fuelAndInsuranceInfoMinute=$rawFuelAndInsuranceInfoMinute, " +
                "fuelAndInsuranceInfoPackage=$rawFuelAndInsuranceInfoPackage)"
    }

    /**
     * The title, the button text and the tips default to empty rather than null, so a caller only
     * has to handle values set to null explicitly.
     */
    data class UsageTips(
        @SerializedName("title") val title: String? = "",
        @SerializedName("positive_button_text") val positiveButtonText: String? = "",
        @SerializedName("tips") val tips: List<Tips>? = emptyList(),
    ) : Serializable {
        /**
         * One tip, made of an image URL and its content text. Either one is "" when missing.
         */
        data class Tips(
            @SerializedName("image_url") val imageUrl: String? = "",
            @SerializedName("content") val content: String? = "",
        ) : Serializable
    }

    /**
     * A titled list of items shown with a button. items defaults to an empty list.
     */
    data class UsageDetails(
        @SerializedName("title") val title: String? = "",
        @SerializedName("button_text") val buttonText: String? = "",
        @SerializedName("items") val items: List<Items>? = emptyList(),
    ) : Serializable {
        /**
         * Serializable, so serializing a UsageDetails whose items list has entries works.
         * GdprRequest's nested classes are the same.
         */
        data class Items(
            @SerializedName("text") val text: String? = "",
            @SerializedName("tooltip") val tooltip: String? = "",
            @SerializedName("highlight_value") val highlightValue: Boolean? = false,
            @SerializedName("value") val value: String? = "",
        ) : Serializable
    }

    /**
     * The info screen and the confirmation alert are separate optional parts, and either can be
     * null on its own.
     */
    data class GdprRequest(
        @SerializedName("info_screen") val infoScreen: InfoScreen? = null,
        @SerializedName("confirmation_alert") val confirmationAlert: ConfirmationAlert? = null,
    ) : Serializable {
        /**
         * A dialog with a primary and a secondary button title. Every text defaults to "".
         */
        data class ConfirmationAlert(
            @SerializedName("title") val title: String? = "",
            @SerializedName("content") val content: String? = "",
            @SerializedName("primary_button_title") val primaryButtonTitle: String? = "",
            @SerializedName("secondary_button_title") val secondaryButtonTitle: String? = "",
        ) : Serializable

        /**
         * Like ConfirmationAlert, but with content and an image URL for a full screen.
         */
        data class InfoScreen(
            @SerializedName("title") val title: String? = "",
            @SerializedName("content") val content: String? = "",
            @SerializedName("image_url") val imageUrl: String? = "",
            @SerializedName("primary_button_title") val primaryButtonTitle: String? = "",
            @SerializedName("secondary_button_title") val secondaryButtonTitle: String? = "",
        ) : Serializable
    }

    /**
     * The shared alert shape reused by several root keys and by WhereTo.routeCancelPopup.
     */
    data class PopupAlert(
        @SerializedName("title") val title: String? = "",
        @SerializedName("message") val message: String? = "",
        @SerializedName("positive_button_text") val positiveButtonText: String? = "",
        @SerializedName("negative_button_text") val negativeButtonText: String? = "",
    ) : Serializable

}
