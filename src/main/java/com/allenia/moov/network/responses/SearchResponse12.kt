package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as p62

/**
 * Every property is private, so code outside this class reaches the data only through the
 * generated equals, hashCode, toString and copy. The hits list is the only non-nullable field.
 */
data class SearchResponse12(
    @p62("hits")
    private val hits: ArrayList<Hit>,
    @p62("fuel_tooltip_detail")
    private val fuelTooltipDetail: String?,
    @p62("messages")
    private val messages: Messages?,
    @p62("total")
    private val total: Int?
) {

    /**
     * Only fuelLevel and vehicleId are non-nullable; every other field may be null. Two hits are
     * equal only when all fields match, including the untyped location.
     */
    data class Hit(
        @p62("body_style")
        private val bodyStyle: String?,
        @p62("brand")
        private val brand: String?,
        @p62("fuel_capacity")
        private val fuelCapacity: Double?,
        @p62("fuel_level")
        private val fuelLevel: Double,
        @p62("fuel_level_ratio")
        private val fuelLevelRatio: Double?,
        @p62("last_rent_location")
        private val lastRentLocation: String?,
        @p62("fuel_type")
        private val fuelType: String?,
        @p62("eco_mode")
        private val ecoMode: Boolean?,
        @p62("gear_type")
        private val gearType: GearType?,
        @p62("geo_distance")
        private val geoDistance: String?,
        @p62("geom")
        private val geom: Geom?,
        @p62("id")
        private val id: String?,
        @p62("is_reservable")
        private val isReservable: Boolean?,
        @p62("location")
        private val location: Any?,
        @p62("location_images")
        private val locationImages: List<String>?,
        @p62("model")
        private val model: String?,
        @p62("plate")
        private val plate: String?,
        @p62("status")
        private val status: String?,
        @p62("vehicle_id")
        private val vehicleId: String,
        @p62("vehicle_image")
        private val vehicleImage: String?,
        @p62("vehicle_model")
        private val vehicleModel: String?,
        @p62("vehicle_type")
        private val _vehicleType: String?,
        @p62("walk_time")
        private val walkTime: Float?,
        @p62("walk_end_time")
        private val walkendTime: Float?,
        @p62("base_price")
        private val basePrice: Double?,
        @p62("daily_price")
        private val dailyPrice: Double?,
        @p62("distance")
        private val distance: Double?,
        @p62("price_rule_id")
        private val priceRuleId: Int?,
        @p62("prices")
        private val prices: List<Package>?,
        @p62("mobileIcon")
        private val mobileIcon: String?,
        @p62("packagePriceRuleId")
        private val packagePriceRuleId: Int?,
        @p62("info_message_tr")
        private val infoMessageTr: String?,
        @p62("info_message_en")
        private val infoMessageEn: String?
    ) {

        enum class GearType {
            /**
             * The annotation string is spelled "manuel" and differs from the usual English
             * spelling, so keep it exactly as written.
             */
            @p62("manuel")
            MANUEL,

            @p62("automatic")
            AUTOMATIC;

            companion object
        }

        // Both coordinates are non-nullable Doubles, unlike most fields of Hit.
        data class Geom(
            @p62("lat")
            private val lat: Double,
            @p62("lon")
            private val lon: Double
        )
    }

    /**
     * This property is named ecoMode but its annotation reads eco_mode_msg. Hit has a separate
     * Boolean also called ecoMode.
     */
    data class Messages(
        @p62("eco_mode_msg")
        private val ecoMode: String?
    )
}
