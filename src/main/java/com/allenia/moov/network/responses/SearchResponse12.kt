/*
 * Gson turns a vehicle search JSON reply into these classes: the top-level object holds a list of
 * vehicle hits, a fuel tooltip text, a message wrapper and a total count. Each property is bound
 * to its JSON key through @SerializedName, so Kotlin names may differ from the keys. Gson sets
 * fields by reflection and skips Kotlin's null checks, so a missing key leaves a non-null typed
 * reference null, or a primitive number at zero.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Because total is Int?, an absent count reads as null rather than 0, while hits is typed non-null
 * yet stays null if the key is missing.
 */
data class SearchResponse12(
    @SerializedName("hits")
    private val hits: ArrayList<Hit>,
    @SerializedName("fuel_tooltip_detail")
    private val fuelTooltipDetail: String?,
    @SerializedName("messages")
    private val messages: Messages?,
    @SerializedName("total")
    private val total: Int?
) {

    /**
     * One vehicle per hit; fuelLevel is a primitive Double and becomes 0.0 when absent, unlike the
     * nullable numbers, and location is typed Any? so Gson builds generic maps, lists, strings or
     * Double values for it.
     */
    data class Hit(
        @SerializedName("body_style")
        private val bodyStyle: String?,
        @SerializedName("brand")
        private val brand: String?,
        @SerializedName("fuel_capacity")
        private val fuelCapacity: Double?,
        @SerializedName("fuel_level")
        private val fuelLevel: Double,
        @SerializedName("fuel_level_ratio")
        private val fuelLevelRatio: Double?,
        @SerializedName("last_rent_location")
        private val lastRentLocation: String?,
        @SerializedName("fuel_type")
        private val fuelType: String?,
        @SerializedName("eco_mode")
        private val ecoMode: Boolean?,
        @SerializedName("gear_type")
        private val gearType: GearType?,
        @SerializedName("geo_distance")
        private val geoDistance: String?,
        @SerializedName("geom")
        private val geom: Geom?,
        @SerializedName("id")
        private val id: String?,
        @SerializedName("is_reservable")
        private val isReservable: Boolean?,
        @SerializedName("location")
        private val location: Any?,
        @SerializedName("location_images")
        private val locationImages: List<String>?,
        @SerializedName("model")
        private val model: String?,
        @SerializedName("plate")
        private val plate: String?,
        @SerializedName("status")
        private val status: String?,
        @SerializedName("vehicle_id")
        private val vehicleId: String,
        @SerializedName("vehicle_image")
        private val vehicleImage: String?,
        @SerializedName("vehicle_model")
        private val vehicleModel: String?,
        @SerializedName("vehicle_type")
        private val _vehicleType: String?,
        @SerializedName("walk_time")
        private val walkTime: Float?,
        @SerializedName("walk_end_time")
        private val walkendTime: Float?,
        @SerializedName("base_price")
        private val basePrice: Double?,
        @SerializedName("daily_price")
        private val dailyPrice: Double?,
        @SerializedName("distance")
        private val distance: Double?,
        @SerializedName("price_rule_id")
        private val priceRuleId: Int?,
        @SerializedName("prices")
        private val prices: List<Package>?,
        @SerializedName("mobileIcon")
        private val mobileIcon: String?,
        @SerializedName("packagePriceRuleId")
        private val packagePriceRuleId: Int?,
        @SerializedName("info_message_tr")
        private val infoMessageTr: String?,
        @SerializedName("info_message_en")
        private val infoMessageEn: String?
    ) {

        enum class GearType {
            /**
             * Only the exact strings "manuel" and "automatic" map to a constant; Gson leaves
             * gearType null for any other value.
             */
            @SerializedName("manuel")
            MANUEL,

            @SerializedName("automatic")
            AUTOMATIC;

            companion object
        }

        // Both coordinates are primitive, so a missing lat or lon reads as 0.0 rather than null.
        data class Geom(
            @SerializedName("lat")
            private val lat: Double,
            @SerializedName("lon")
            private val lon: Double
        )
    }

    /**
     * The JSON key eco_mode_msg lands in the property named ecoMode.
     */
    data class Messages(
        @SerializedName("eco_mode_msg")
        private val ecoMode: String?
    )
}
