package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName
import unnamed.formatNumber

/**
 * Every field is nullable with a null default, so a missing key leaves null instead of failing.
 */
data class VehicleListResponse(
    @LookupName("total_count")
    private var totalCount: Int? = null,
    @LookupName("start")
    private var start: Int? = null,
    @LookupName("draw")
    private var draw: Int? = null,
    @LookupName("data")
    val data: ArrayList<VehicleInfo>? = null
) {
    data class VehicleInfo(
        @LookupName("name")
        private var name: String? = null,
        @LookupName("vehicle_type")
        private var vehicleType: VehicleType? = null,
        @LookupName("body_style")
        private var bodyStyle: BodyStyle? = null,
        @LookupName("brand")
        private var brand: Brand? = null,
        @LookupName("fuel_type")
        val fuelType: String? = null,
        @LookupName("version_name")
        val versionName: String? = null,
        @LookupName("image")
        val image: String? = null,
        @LookupName("base_price")
        val basePrice: Double? = null,
        @LookupName("selling_base_price")
        val sellingBasePrice: Double? = null,
        @LookupName("price_period_mod")
        val pricePeriodMod: Int? = null,
        @LookupName("daily_price")
        private val dailyPrice: Double? = null,
        @LookupName("daily_price_mod_in_hours")
        private val dailyPriceModInHours: Int = 24,
        @LookupName("free_distance")
        val freeDistance: Double? = null,
        @LookupName("extra_distance_price")
        private val extraDistancePrice: Double? = null,
        @LookupName("daily_free_distance")
        private val dailyFreeDistance: Int? = null,
        @LookupName("rent_based_free_distance")
        val rentBasedFreeDistance: Double? = null,
        @LookupName("insurance_value")
        val insuranceValue: Int? = null,
        @LookupName("packages")
        val packageList: List<PackageResponse>? = null,
        @LookupName("vehicle_prices_title")
        val vehiclePricesTitle: String? = null,
        @LookupName("vehicle_prices_description")
        val vehiclePricesDescription: String? = null,
        @LookupName("vehicle_prices")
        val vehiclePrices: List<DynamicPrices>? = null,
        @LookupName("gear_type")
        val gearType: SearchResponse.Hit.GearType? = null
    ) {
        data class VehicleType(
            @LookupName("name")
            private var name: String? = null
        )

        data class BodyStyle(
            @LookupName("name")
            private var name: String? = null
        )

        data class Brand(
            @LookupName("name")
            private var name: String? = null,
            @LookupName("logo")
            private var logo: String? = null
        )

        // The name is public, but the price is reached only through priceFormatted.
        data class DynamicPrices(
            @LookupName("name")
            var name: String? = null,
            @LookupName("price")
            private var price: Double? = null
        ) {
            /**
             * When price is null, the safe call yields null and toString() turns it into the text
             * "null", not an empty string.
             */
            val priceFormatted: String
                get() = price?.formatNumber().toString()
        }

        // The formatted getters in this class all share that rule: a null source value becomes
        // "null".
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
                // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0. It is
                // false for both a null list and an empty one.
                return vehiclePrices?.size ?: 0 > 0
            }

        /** The row's values as the vehicle row binding reads them. */
        fun hasVehiclePrices() = hasVehiclePrices
        val title: String? get() = name
        val subtitle: String? get() = versionName
        val imageUrl: String? get() = image
        val info: String? get() = vehiclePricesDescription
        val price: String get() = sellingBasePriceFormatted
        val priceValue: Double? get() = sellingBasePrice
        val oldPrice: String get() = basePriceFormatted
        val oldPriceValue: Double? get() = basePrice
        val unitPrice: String get() = sellingBasePriceFormatted
        val extraPrice: String get() = extraDistancePriceFormatted
        val freeKm: String get() = rentBasedFreeDistanceFormatted
        val isDetailVisible: Boolean get() = hasVehiclePrices

        // This lists every constructor property, private ones included, in declaration order.
        override fun toString(): String {
            return "VehicleInfo(name=$name, vehicleType=$vehicleType, bodyStyle=$bodyStyle, brand=$brand, fuelType=$fuelType, versionName=$versionName, image=$image, basePrice=$basePrice, sellingBasePrice=$sellingBasePrice, pricePeriodMod=$pricePeriodMod, dailyPrice=$dailyPrice, dailyPriceModInHours=$dailyPriceModInHours, freeDistance=$freeDistance, extraDistancePrice=$extraDistancePrice, dailyFreeDistance=$dailyFreeDistance, rentBasedFreeDistance=$rentBasedFreeDistance, insuranceValue=$insuranceValue, packageList=$packageList, vehiclePricesTitle=$vehiclePricesTitle, vehiclePricesDescription=$vehiclePricesDescription, vehiclePrices=$vehiclePrices, gearType=$gearType)"
        }
    }

    override fun toString(): String {
        return "VehicleListResponse(totalCount=$totalCount, start=$start, draw=$draw, data=$data)"
    }
}
