/*
 * Holds one page of a vehicle listing as Gson fills it from JSON: paging counters and a list of
 * VehicleInfo rows, each with a nested type, body style, brand, price tiers and dynamic prices.
 * Raw numbers stay in nullable properties. Getters turn them into display text through
 * formatNumber and expose row values such as title, price and oldPrice. No derived value is
 * stored; each one is worked out again on every read.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName
import unnamed.formatNumber

/**
 * Every property defaults to null, so a response that lacks any key still builds; totalCount,
 * start and draw are private and are seen only through toString.
 */
data class VehicleListResponse(
    @SerializedName("total_count")
    private var totalCount: Int? = null,
    @SerializedName("start")
    private var start: Int? = null,
    @SerializedName("draw")
    private var draw: Int? = null,
    @SerializedName("data")
    val data: ArrayList<VehicleInfo>? = null
) {
    /**
     * One listed vehicle; name, vehicleType, bodyStyle and brand are private, so outside code
     * reaches name only through title and the other three only through toString.
     */
    data class VehicleInfo(
        @SerializedName("name")
        private var name: String? = null,
        @SerializedName("vehicle_type")
        private var vehicleType: VehicleType? = null,
        @SerializedName("body_style")
        private var bodyStyle: BodyStyle? = null,
        @SerializedName("brand")
        private var brand: Brand? = null,
        @SerializedName("fuel_type")
        val fuelType: String? = null,
        @SerializedName("version_name")
        val versionName: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("base_price")
        val basePrice: Double? = null,
        @SerializedName("selling_base_price")
        val sellingBasePrice: Double? = null,
        @SerializedName("price_period_mod")
        val pricePeriodMod: Int? = null,
        @SerializedName("daily_price")
        private val dailyPrice: Double? = null,
        @SerializedName("daily_price_mod_in_hours")
        private val dailyPriceModInHours: Int = 24,
        @SerializedName("free_distance")
        val freeDistance: Double? = null,
        @SerializedName("extra_distance_price")
        private val extraDistancePrice: Double? = null,
        @SerializedName("daily_free_distance")
        private val dailyFreeDistance: Int? = null,
        @SerializedName("rent_based_free_distance")
        val rentBasedFreeDistance: Double? = null,
        @SerializedName("insurance_value")
        val insuranceValue: Int? = null,
        @SerializedName("packages")
        val packageList: List<PackageResponse>? = null,
        @SerializedName("vehicle_prices_title")
        val vehiclePricesTitle: String? = null,
        @SerializedName("vehicle_prices_description")
        val vehiclePricesDescription: String? = null,
        @SerializedName("vehicle_prices")
        val vehiclePrices: List<DynamicPrices>? = null,
        @SerializedName("gear_type")
        val gearType: SearchResponse.Hit.GearType? = null
    ) {
        // Like BodyStyle and Brand, its only properties are private, so their values show only in
        // toString and equality checks.
        data class VehicleType(
            @SerializedName("name")
            private var name: String? = null
        )

        data class BodyStyle(
            @SerializedName("name")
            private var name: String? = null
        )

        data class Brand(
            @SerializedName("name")
            private var name: String? = null,
            @SerializedName("logo")
            private var logo: String? = null
        )

        // One entry in a vehicle's price list; the name is public, while the price is read only as
        // formatted text.
        data class DynamicPrices(
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("price")
            private var price: Double? = null
        ) {
            /**
             * formatNumber runs only when price is set; for a null price the safe call yields
             * null, and Kotlin's toString on null gives the text "null".
             */
            val priceFormatted: String
                get() = price?.formatNumber().toString()
        }

        // The formatted getters below follow the same rule: a null source value gives the text
        // "null", not an empty string.
        val sellingBasePriceFormatted: String
            get() = sellingBasePrice?.formatNumber().toString()

        val basePriceFormatted: String
            get() = basePrice?.formatNumber().toString()

        val dailyPriceFormatted: String
            get() = dailyPrice?.formatNumber().toString()

        val extraDistancePriceFormatted: String
            get() = extraDistancePrice?.formatNumber().toString()

        val rentBasedFreeDistanceFormatted: String
            get() = rentBasedFreeDistance?.formatNumber().toString()

        val hasVehiclePrices: Boolean
            get() {
                // Elvis binds tighter than >, so this reads (size ?: 0) > 0: a missing list counts
                // as 0 and gives false, an empty list gives false, and a list of two entries gives
                // true.
                return vehiclePrices?.size ?: 0 > 0
            }

        /** The row's values as the vehicle row binding reads them. */
        fun hasVehiclePrices() = hasVehiclePrices
        // title, subtitle, imageUrl and info pass the raw strings through unchanged, nulls
        // included.
        val title: String? get() = name
        val subtitle: String? get() = versionName
        val imageUrl: String? get() = image
        val info: String? get() = vehiclePricesDescription
        // price and unitPrice both come from sellingBasePrice, and oldPrice from basePrice; with
        // selling 80 and base 100, price and unitPrice format 80 and oldPrice formats 100.
        val price: String get() = sellingBasePriceFormatted
        val priceValue: Double? get() = sellingBasePrice
        val oldPrice: String get() = basePriceFormatted
        val oldPriceValue: Double? get() = basePrice
        val unitPrice: String get() = sellingBasePriceFormatted
        val extraPrice: String get() = extraDistancePriceFormatted
        val freeKm: String get() = rentBasedFreeDistanceFormatted
        // True exactly when hasVehiclePrices is, so both depend on the same non-empty
        // vehiclePrices check.
        val isDetailVisible: Boolean get() = hasVehiclePrices

        // Lists every constructor property, private ones included; nested objects print through
        // their own data-class toString.
        override fun toString(): String {
            return "VehicleInfo(name=$name, vehicleType=$vehicleType, bodyStyle=$bodyStyle, brand=$brand, fuelType=$fuelType, versionName=$versionName, image=$image, basePrice=$basePrice, sellingBasePrice=$sellingBasePrice, pricePeriodMod=$pricePeriodMod, dailyPrice=$dailyPrice, dailyPriceModInHours=$dailyPriceModInHours, freeDistance=$freeDistance, extraDistancePrice=$extraDistancePrice, dailyFreeDistance=$dailyFreeDistance, rentBasedFreeDistance=$rentBasedFreeDistance, insuranceValue=$insuranceValue, packageList=$packageList, vehiclePricesTitle=$vehiclePricesTitle, vehiclePricesDescription=$vehiclePricesDescription, vehiclePrices=$vehiclePrices, gearType=$gearType)"
        }
    }

    /**
     * Prints the private paging counters too; each VehicleInfo in data prints through its own
     * override above.
     */
    override fun toString(): String {
        return "VehicleListResponse(totalCount=$totalCount, start=$start, draw=$draw, data=$data)"
    }
}
