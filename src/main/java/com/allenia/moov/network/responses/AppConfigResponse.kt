package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable with a null default, so a response that omits any section still builds.
 * Callers must null-check each section before use.
 */
data class AppConfigResponse(
    @LookupName("vehicle_additional_info") val vehicleAdditionalInfo: VehicleAdditionalInfo? = null,
    @LookupName("usage_tips") val usageTips: UsageTips? = null,
    @LookupName("usage_details") val usageDetails: UsageDetails? = null,
    @LookupName("gdpr_request") val gdprRequest: GdprRequest? = null,
    @LookupName("pre_rent_sticky_alert") val preRentStickyAlert: PopupAlert? = null,
    @LookupName("pre_rent_popup_alert") val preRentPopupAlert: PopupAlert? = null,
    @LookupName("all_packages") val allPackages: PopupAlert? = null,
    @LookupName("configs") val configs: Configs? = null,
    @LookupName("featured_car") val featuredCar: FeaturedCar? = null,
    @LookupName("four_angle_photo") val fourAnglePhotoTexts: FourAnglePhotoTexts? = null,
    @LookupName("where_to") val whereTo: WhereTo? = null,
) : Serializable {

    /**
     * The two throttle durations are in milliseconds, as their keys say. A null value leaves
     * choosing a fallback to the caller.
     */
    data class WhereTo(
        @LookupName("search_box_text") val searchBoxText: String? = null,
        @LookupName("address_current_location_text") val currentLocationText: String? = null,
        @LookupName("address_where_to_text") val whereToText: String? = null,
        @LookupName("address_select_map_text") val mapText: String? = null,
        @LookupName("address_select_map_description") val mapDescription: String? = null,
        @LookupName("address_select_map_button_text") val mapButton: String? = null,
        @LookupName("address_search_throttle_duration_ms") val searchThrottleDuration: Long? = null,
        @LookupName("address_select_throttle_duration_ms") val selectThrottleDuration: Long? = null,
        @LookupName("route_cancel_popup") val routeCancelPopup: PopupAlert? = null,
        @LookupName("estimated_price_format_time_period") val estimatedPriceFormatTimePeriod: String? = null,
        @LookupName("price_select_package_offer_label") val priceSelectPackageOfferLabel: String? = null,
        @LookupName("price_select_time_period_info_text") val priceSelectTimePeriodInfoText: String? = null,
        @LookupName("price_select_package_info_text") val priceSelectPackageInfoText: String? = null,
    ) : Serializable

    /**
     * Like the sibling classes, Configs, FeaturedCar and FourAnglePhotoTexts are
     * Serializable. Java serialization of an AppConfigResponse holding a non-null value of one of
     * these therefore succeeds.
     */
    data class Configs(
        @LookupName("pre_rent_vehicle_search_count") val preRentVehicleSearchCount: Int? = null,
    ) : Serializable

    data class FeaturedCar(
        @LookupName("text") val text: String? = null,
    ) : Serializable

    data class FourAnglePhotoTexts(
        @LookupName("end_rent_optional_photos_desc") val endRentOptionalPhotosDesc: String? = null,
        @LookupName("pre_rent_optional_photos_desc") val preRentOptionalPhotosDesc: String? = null,
    ) : Serializable

    data class VehicleAdditionalInfo(
        @LookupName("fuel_and_insurance_info_minute") private val rawFuelAndInsuranceInfoMinute: String? = "",
        @LookupName("fuel_and_insurance_info_package") private val rawFuelAndInsuranceInfoPackage: String? = ""
    ) : Serializable {
        /**
         * Prepends a middle dot and two spaces to the raw text. If the field is missing, the
         * default "" still yields the dot alone, and an explicit JSON null yields the dot followed
         * by the literal "null".
         */
        val fuelAndInsuranceInfoMinute: String
            get() = "\u00B7  $rawFuelAndInsuranceInfoMinute"

        val fuelAndInsuranceInfoPackage: String
            get() = "\u00B7  $rawFuelAndInsuranceInfoPackage"

        /**
         * Overridden so logging shows the raw strings without the bullet prefix, and so the
         * private backing fields appear under their public property names.
         */
        override fun toString(): String =
            "VehicleAdditionalInfo(fuelAndInsuranceInfoMinute=$rawFuelAndInsuranceInfoMinute, " +
                "fuelAndInsuranceInfoPackage=$rawFuelAndInsuranceInfoPackage)"
    }

    /**
     * Defaults are empty strings and an empty list rather than null, but an explicit JSON null can
     * still override them, so the types stay nullable.
     */
    data class UsageTips(
        @LookupName("title") val title: String? = "",
        @LookupName("positive_button_text") val positiveButtonText: String? = "",
        @LookupName("tips") val tips: List<Tips>? = emptyList(),
    ) : Serializable {
        data class Tips(
            @LookupName("image_url") val imageUrl: String? = "",
            @LookupName("content") val content: String? = "",
        ) : Serializable
    }

    data class UsageDetails(
        @LookupName("title") val title: String? = "",
        @LookupName("button_text") val buttonText: String? = "",
        @LookupName("items") val items: List<Items>? = emptyList(),
    ) : Serializable {
        /**
         * Serializable, so serializing a UsageDetails whose items list has entries works.
         * GdprRequest's nested classes are the same.
         */
        data class Items(
            @LookupName("text") val text: String? = "",
            @LookupName("tooltip") val tooltip: String? = "",
            @LookupName("highlight_value") val highlightValue: Boolean? = false,
            @LookupName("value") val value: String? = "",
        ) : Serializable
    }

    data class GdprRequest(
        @LookupName("info_screen") val infoScreen: InfoScreen? = null,
        @LookupName("confirmation_alert") val confirmationAlert: ConfirmationAlert? = null,
    ) : Serializable {
        data class ConfirmationAlert(
            @LookupName("title") val title: String? = "",
            @LookupName("content") val content: String? = "",
            @LookupName("primary_button_title") val primaryButtonTitle: String? = "",
            @LookupName("secondary_button_title") val secondaryButtonTitle: String? = "",
        ) : Serializable

        data class InfoScreen(
            @LookupName("title") val title: String? = "",
            @LookupName("content") val content: String? = "",
            @LookupName("image_url") val imageUrl: String? = "",
            @LookupName("primary_button_title") val primaryButtonTitle: String? = "",
            @LookupName("secondary_button_title") val secondaryButtonTitle: String? = "",
        ) : Serializable
    }

    /**
     * Shared shape for the sticky alert, the popup alert, all_packages and the route-cancel popup,
     * so a change here affects all four.
     */
    data class PopupAlert(
        @LookupName("title") val title: String? = "",
        @LookupName("message") val message: String? = "",
        @LookupName("positive_button_text") val positiveButtonText: String? = "",
        @LookupName("negative_button_text") val negativeButtonText: String? = "",
    ) : Serializable

}
