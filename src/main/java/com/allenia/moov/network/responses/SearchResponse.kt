/*
 * Models the JSON reply of a vehicle search, which Gson fills by reflection from the
 * @SerializedName keys. The reply holds a list of vehicle hits, display messages, price packages,
 * vehicle models and cheapest-package entries. Callers read data through public getters, but every
 * setter is private, so only deserialization writes the fields, apart from the few var properties
 * of Hit. A hit is linked to its model through findVehicleType, which matches vehicleModelId
 * against Model.modelId. Each class defines equals, hashCode and toString by hand over all of its
 * fields, private ones included.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Root of the reply. It has a no-argument constructor, so its property initializers run and Gson
 * then overwrites whichever keys are present. The two lateinit lists, hits and cheapestPackages,
 * throw on read if the JSON lacked their keys, and that includes the reads made by equals,
 * hashCode and toString.
 */
class SearchResponse {
    @SerializedName("hits")
    lateinit var hits: ArrayList<Hit>
        private set

    /**
     * Private and without an accessor, so it is read only by equals, hashCode and toString; the
     * same holds for total and filteredTotal.
     */
    @SerializedName("fuel_tooltip_detail")
    private var fuelTooltipDetail: String? = null

    @SerializedName("messages")
    var messages: Messages? = null
        private set

    @SerializedName("total")
    private var total: Int? = null

    @SerializedName("filtered_total")
    private var filteredTotal: Int? = null

    @SerializedName("prices")
    var prices: List<Package>? = null
        private set

    @SerializedName("models")
    var models: List<Model>? = null
        private set

    @SerializedName("cheapest_packages")
    lateinit var cheapestPackages: List<CheapestPackagesPriceModel>
        private set

    class Messages {
        @SerializedName("eco_mode_msg")
        var ecoModeMessage: String? = null
            private set

        @SerializedName("electric_range_message")
        var electricRangeMessage: String? = null
            private set

        @SerializedName("gear_message")
        var gearMessage: String? = null
            private set

        /**
         * Prints all three messages, including null ones, so the output shows which keys the
         * server left out.
         */
        override fun toString(): String = "Messages(ecoModeMessage=$ecoModeMessage, electricRangeMessage=$electricRangeMessage, gearMessage=$gearMessage)"


        /**
         * Two Messages are equal when each of the three nullable strings matches; two nulls count
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Messages) return false

            if (ecoModeMessage != other.ecoModeMessage) return false
            if (electricRangeMessage != other.electricRangeMessage) return false
            if (gearMessage != other.gearMessage) return false

            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier, and a null field adds 0. For example,
         * with ecoModeMessage null, electricRangeMessage "a" and gearMessage null, the steps give
         * 0, then 31*0+97=97, then 31*97+0=3007.
         */
        override fun hashCode(): Int {
            var result = ecoModeMessage?.hashCode() ?: 0
            result = 31 * result + (electricRangeMessage?.hashCode() ?: 0)
            result = 31 * result + (gearMessage?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * A data class whose equals, hashCode and toString are written out below; these replace the
     * generated ones, while copy and componentN stay generated. The var properties mobileIcon,
     * modelBodyStyle, modelGearType and prices can be changed after parsing. Because they take
     * part in equals and hashCode, changing one moves the hit's hash, so it should not be changed
     * while the hit sits in a hash-based collection.
     */
    data class Hit(@SerializedName("fuel_level") val fuelLevel: Double,
                   @SerializedName("fuel_type") val fuelType: String?,
                   @SerializedName("fuel_level_ratio") val fuelLevelRatio: Int?,
                   @SerializedName("last_rent_location") val lastRentLocation: String?,
                   @SerializedName("geo_distance") val geoDistance: String?,
                   @SerializedName("geom") val geom: Geom?,
                   @SerializedName("id") val id: String,
                   @SerializedName("location") private val location: Any?,
                   @SerializedName("location_images") val locationImages: List<String>?,
                   @SerializedName("plate") val plate: String?,
                   @SerializedName("status") val status: String?,
                   @SerializedName("walk_time") val walkTime: Float?,
                   @SerializedName("daily_price") val dailyPrice: Double?,
                   @SerializedName("price_id") val priceId: Int?,
                   @SerializedName("price_rule_id") val priceRuleId: Int?,
                   @SerializedName("vehicle_model_id") val vehicleModelId: Int?,
                   @SerializedName("vehicle_group_id") val vehicleGroupId: Int?,
                   @SerializedName("updated_at") private val updatedAt: String?,
                   @SerializedName("mobileIcon") var mobileIcon: String?,
                   @SerializedName("vehicle_model") val vehicleModel: String?,
                   @SerializedName("brand") val brand: String?,
                   @SerializedName("modelBodyStyle") var modelBodyStyle: String?,
                   @SerializedName("modelGearType") var modelGearType: String?,
                   @SerializedName("electric_range") val electricRange: Double?,
                   @SerializedName("prices") var prices: List<Package>?,
                   @SerializedName("packages") val packages: Packages?,
                   @SerializedName("vehicle_image") val vehicleImage: String?,
                   @SerializedName("gear_type") val gearType: GearType?) {
        // A missing geom gives 0.0 for latitude and longitude alike, so callers cannot tell a
        // missing position from one at 0,0.
        fun getLatitude(): Double = geom?.lat ?: 0.0
        fun getLongitude(): Double = geom?.lon ?: 0.0
        // Adds a percent sign to the raw ratio, so 45 gives "45%" and a null ratio gives "null%".
        fun getFuelLevelRatioText() = "$fuelLevelRatio%"

        // Scans the models in list order and stops at the first whose modelId equals this hit's
        // vehicleModelId. A null vehicleModelId matches a model whose modelId is also null. An
        // empty list, no match, or a model type string that matches no VehicleType.type all give
        // PARK.
        fun findVehicleType(models: List<Model>): VehicleType {
            models.forEach {
                if (it.modelId == vehicleModelId) {
                    // forEach is inline, so this return leaves findVehicleType itself and not only
                    // the lambda; later models are never looked at, even when this first match
                    // maps to no known type and falls back to PARK.
                    return VehicleType.values().find { t -> t.type == it.modelVehicleType } ?: VehicleType.PARK
                }
            }
            return VehicleType.PARK
        }

        // Whole values are printed without a fractional part.
        fun formatWalkTime(): String {
            // walkTime!! throws NullPointerException when the key was absent, so callers must
            // check walkTime first. After that, walkTime is smart-cast to Float. For 5.0f, toLong
            // gives 5, which converts back to 5.0f and matches, so the result is "5". For 5.5f, 5
            // converts back to 5.0f, which does not match, so "%s" gives "5.5".
            return if (walkTime!! == walkTime.toLong().toFloat())
                String.format("%d", walkTime.toLong())
            else
                String.format("%s", walkTime)
        }

        // Coordinate pair read from the "geom" object. Both values start at 0.0 and keep that
        // value when a key is absent.
        class Geom {
            @SerializedName("lat")
            var lat: Double = 0.0
                private set

            @SerializedName("lon")
            var lon: Double = 0.0
                private set

            /**
             * Compares both coordinates by value. Because lat and lon are non-null Doubles, !=
             * here is a numeric comparison and not a boxed equals call.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Geom) return false

                if (lat != other.lat) return false
                if (lon != other.lon) return false

                return true
            }

            override fun hashCode(): Int {
                var result = lat.hashCode()
                result = 31 * result + lon.hashCode()
                return result
            }

            override fun toString(): String = "Geom(lat=$lat, lon=$lon)"
        }

        // Holds the two optional package descriptions of a hit, read from the "time_period" and
        // "package" keys; either one may be null.
        class Packages {
            @SerializedName("time_period")
            var timePeriod: Data? = null
                private set

            @SerializedName("package")
            var pricesPackage: Data? = null
                private set

            /**
             * Equality defers to Data.equals for each side and treats two nulls as equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Packages) return false

                if (timePeriod != other.timePeriod) return false
                if (pricesPackage != other.pricesPackage) return false

                return true
            }

            override fun hashCode(): Int {
                var result = timePeriod?.hashCode() ?: 0
                result = 31 * result + (pricesPackage?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String = "Packages(timePeriod=$timePeriod, pricesPackage=$pricesPackage)"

            /**
             * Describes one package entry. Its fields are private and exposed only through the
             * same-named functions below, so callers can read them but never assign to them.
             */
            class Data {

                @SerializedName("id")
                private var id: Int? = null
                @SerializedName("title")
                private var title: String? = null
                @SerializedName("duration_text")
                private var durationText: String? = null
                @SerializedName("price_text")
                private var priceText: String? = null

                fun durationText() = durationText

                fun id() = id

                fun priceText() = priceText

                fun title() = title

                /**
                 * Equal only when id, title, durationText and priceText all match, nulls included.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Data) return false

                    if (id != other.id) return false
                    if (title != other.title) return false
                    if (durationText != other.durationText) return false
                    if (priceText != other.priceText) return false

                    return true
                }

                override fun hashCode(): Int {
                    // The Int id acts as its own hash, with 0 for null, and the three strings are
                    // then folded in with 31.
                    var result = id ?: 0
                    result = 31 * result + (title?.hashCode() ?: 0)
                    result = 31 * result + (durationText?.hashCode() ?: 0)
                    result = 31 * result + (priceText?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String =
                        "Data(id=$id, title=$title, durationText=$durationText, priceText=$priceText)"
            }
        }

        // The @SerializedName values map the wire strings "manuel" and "automatic" onto these
        // constants.
        enum class GearType {
            @SerializedName("manuel")
            MANUEL,

            @SerializedName("automatic")
            AUTOMATIC;

            companion object {
                fun toApiValue(value: GearType) = when (value) {
                    MANUEL -> "manuel"
                    else -> "automatic"
                }
            }
        }

        // Compares all 28 constructor properties, the private location and updatedAt among them.
        // Nested values go through their own equals, namely Geom, Packages, and the list elements
        // of prices and locationImages.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hit) return false

            if (fuelLevel != other.fuelLevel) return false
            if (fuelType != other.fuelType) return false
            if (fuelLevelRatio != other.fuelLevelRatio) return false
            if (lastRentLocation != other.lastRentLocation) return false
            if (geoDistance != other.geoDistance) return false
            if (geom != other.geom) return false
            if (id != other.id) return false
            if (location != other.location) return false
            if (locationImages != other.locationImages) return false
            if (plate != other.plate) return false
            if (status != other.status) return false
            if (walkTime != other.walkTime) return false
            if (dailyPrice != other.dailyPrice) return false
            if (priceId != other.priceId) return false
            if (priceRuleId != other.priceRuleId) return false
            if (vehicleModelId != other.vehicleModelId) return false
            if (vehicleGroupId != other.vehicleGroupId) return false
            if (updatedAt != other.updatedAt) return false
            if (mobileIcon != other.mobileIcon) return false
            if (vehicleModel != other.vehicleModel) return false
            if (brand != other.brand) return false
            if (modelBodyStyle != other.modelBodyStyle) return false
            if (modelGearType != other.modelGearType) return false
            if (electricRange != other.electricRange) return false
            if (prices != other.prices) return false
            if (packages != other.packages) return false
            if (vehicleImage != other.vehicleImage) return false
            if (gearType != other.gearType) return false

            return true
        }

        // Folds the same 28 properties in declaration order, each nullable one adding 0 when null.
        // Int? fields add their value directly, and the non-null fuelLevel and id are hashed
        // without a null check.
        override fun hashCode(): Int {
            var result = fuelLevel.hashCode()
            result = 31 * result + (fuelType?.hashCode() ?: 0)
            result = 31 * result + (fuelLevelRatio ?: 0)
            result = 31 * result + (lastRentLocation?.hashCode() ?: 0)
            result = 31 * result + (geoDistance?.hashCode() ?: 0)
            result = 31 * result + (geom?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            result = 31 * result + (location?.hashCode() ?: 0)
            result = 31 * result + (locationImages?.hashCode() ?: 0)
            result = 31 * result + (plate?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (walkTime?.hashCode() ?: 0)
            result = 31 * result + (dailyPrice?.hashCode() ?: 0)
            result = 31 * result + (priceId ?: 0)
            result = 31 * result + (priceRuleId ?: 0)
            result = 31 * result + (vehicleModelId ?: 0)
            result = 31 * result + (vehicleGroupId ?: 0)
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + (mobileIcon?.hashCode() ?: 0)
            result = 31 * result + (vehicleModel?.hashCode() ?: 0)
            result = 31 * result + (brand?.hashCode() ?: 0)
            result = 31 * result + (modelBodyStyle?.hashCode() ?: 0)
            result = 31 * result + (modelGearType?.hashCode() ?: 0)
            result = 31 * result + (electricRange?.hashCode() ?: 0)
            result = 31 * result + (prices?.hashCode() ?: 0)
            result = 31 * result + (packages?.hashCode() ?: 0)
            result = 31 * result + (vehicleImage?.hashCode() ?: 0)
            result = 31 * result + (gearType?.hashCode() ?: 0)
            return result
        }

        // Lists every property, the private ones included, and nested objects appear through their
        // own toString.
        override fun toString(): String =
                "Hit(fuelLevel=$fuelLevel, fuelType=$fuelType, fuelLevelRatio=$fuelLevelRatio, lastRentLocation=$lastRentLocation," +
                        " geoDistance=$geoDistance, geom=$geom, id=$id, location=$location, locationImages=$locationImages," +
                        " plate=$plate, status=$status, walkTime=$walkTime, dailyPrice=$dailyPrice, priceId=$priceId," +
                        " priceRuleId=$priceRuleId, vehicleModelId=$vehicleModelId, vehicleGroupId=$vehicleGroupId, updatedAt=$updatedAt," +
                        " mobileIcon=$mobileIcon, vehicleModel=$vehicleModel, brand=$brand, modelBodyStyle=$modelBodyStyle," +
                        " modelGearType=$modelGearType, electricRange=$electricRange, prices=$prices," +
                        " packages=$packages, vehicleImage=$vehicleImage, gearType=$gearType)"
    }

    /**
     * One vehicle model from the reply's "models" list. findVehicleType joins it to a hit through
     * modelId and reads its modelVehicleType.
     */
    class Model {
        @SerializedName("model_id")
        var modelId: Int? = null
            private set

        @SerializedName("model_type_name")
        var modelTypeName: String? = null
            private set

        /**
         * Private with no accessor; it counts only in equals, hashCode and toString.
         */
        @SerializedName("model_is_reservable")
        private var modelIsReservable: Boolean? = null

        @SerializedName("model_fuel_capacity")
        var modelFuelCapacity: Double? = null
            private set

        @SerializedName("model_name")
        var modelName: String? = null
            private set

        /** Whether the model's price is shown on the order summary. */
        @SerializedName("show_price")
        var showPrice: Boolean? = null
            private set

        /**
         * lateinit, so a JSON reply without "model_fuel_type" leaves it unset. Reading it then
         * throws, and so do this model's equals, hashCode and toString, all of which touch it.
         */
        @SerializedName("model_fuel_type")
        lateinit var modelFuelType: String
            private set

        @SerializedName("model_brand")
        var modelBrand: String? = null
            private set

        @SerializedName("model_eco_mode")
        var modelEcoMode: Boolean? = null
            private set

        @SerializedName("model_vehicle_type")
        var modelVehicleType: String? = null
            private set

        @SerializedName("model_body_style")
        var modelBodyStyle: String? = null
            private set

        @SerializedName("model_gear_type")
        var modelGearType: String? = null
            private set

        @SerializedName("model_vehicle_image")
        var modelVehicleImage: String? = null
            private set

        /**
         * Equal when all twelve fields match. Both sides' modelFuelType must be set, or the
         * comparison throws.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Model) return false

            if (modelId != other.modelId) return false
            if (modelTypeName != other.modelTypeName) return false
            if (modelIsReservable != other.modelIsReservable) return false
            if (modelFuelCapacity != other.modelFuelCapacity) return false
            if (modelName != other.modelName) return false
            if (modelFuelType != other.modelFuelType) return false
            if (modelBrand != other.modelBrand) return false
            if (modelEcoMode != other.modelEcoMode) return false
            if (modelVehicleType != other.modelVehicleType) return false
            if (modelBodyStyle != other.modelBodyStyle) return false
            if (modelGearType != other.modelGearType) return false
            if (modelVehicleImage != other.modelVehicleImage) return false

            return true
        }

        /**
         * Starts from modelId, or 0 when it is null, and folds the other eleven fields in with 31.
         */
        override fun hashCode(): Int {
            var result = modelId ?: 0
            result = 31 * result + (modelTypeName?.hashCode() ?: 0)
            result = 31 * result + (modelIsReservable?.hashCode() ?: 0)
            result = 31 * result + (modelFuelCapacity?.hashCode() ?: 0)
            result = 31 * result + (modelName?.hashCode() ?: 0)
            result = 31 * result + modelFuelType.hashCode()
            result = 31 * result + (modelBrand?.hashCode() ?: 0)
            result = 31 * result + (modelEcoMode?.hashCode() ?: 0)
            result = 31 * result + (modelVehicleType?.hashCode() ?: 0)
            result = 31 * result + (modelBodyStyle?.hashCode() ?: 0)
            result = 31 * result + (modelGearType?.hashCode() ?: 0)
            result = 31 * result + (modelVehicleImage?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field, modelIsReservable included, and reads lateinit modelFuelType, so it
         * throws while that field is unset.
         */
        override fun toString(): String = "Model(modelId=$modelId, modelTypeName=$modelTypeName, modelIsReservable=$modelIsReservable," +
                " modelFuelCapacity=$modelFuelCapacity, modelName=$modelName, modelFuelType=$modelFuelType, modelBrand=$modelBrand," +
                " modelEcoMode=$modelEcoMode, modelVehicleType=$modelVehicleType, modelBodyStyle=$modelBodyStyle, modelGearType=$modelGearType," +
                " modelVehicleImage=$modelVehicleImage)"


    }

    /**
     * List fields compare element by element through each element's equals, so two replies are
     * equal only when every hit, package, model and cheapest entry matches in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResponse) return false

        if (hits != other.hits) return false
        if (fuelTooltipDetail != other.fuelTooltipDetail) return false
        if (messages != other.messages) return false
        if (total != other.total) return false
        if (filteredTotal != other.filteredTotal) return false
        if (prices != other.prices) return false
        if (models != other.models) return false
        if (cheapestPackages != other.cheapestPackages) return false

        return true
    }

    /**
     * Uses hits and cheapestPackages directly because they are lateinit and non-null. Reading
     * either before deserialization has set it throws rather than adding 0.
     */
    override fun hashCode(): Int {
        var result = hits.hashCode()
        result = 31 * result + (fuelTooltipDetail?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (filteredTotal?.hashCode() ?: 0)
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (models?.hashCode() ?: 0)
        result = 31 * result + cheapestPackages.hashCode()
        return result
    }

    /**
     * Prints the nested lists in full through each element's toString, so a large hit list
     * produces a long string.
     */
    override fun toString(): String = "SearchResponse(hits=$hits, fuelTooltipDetail=$fuelTooltipDetail, messages=$messages, total=$total," +
            " filteredTotal=$filteredTotal, prices=$prices, models=$models, cheapestPackages=$cheapestPackages)"


    /**
     * A price, name and extra distance price that are all private with no getters, so outside code
     * can use them only through equality and toString. name is lateinit, so equals, hashCode and
     * toString throw when the JSON omitted it.
     */
    class CheapestDailyPackagePriceModel {
        @SerializedName("price")
        private var price: Double = 0.0
        @SerializedName("name")
        private lateinit var name: String
        @SerializedName("extra_distance_price")
        private var extraDistancePrice: Double = 0.0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheapestDailyPackagePriceModel) return false

            if (price != other.price) return false
            if (name != other.name) return false
            if (extraDistancePrice != other.extraDistancePrice) return false

            return true
        }

        override fun hashCode(): Int {
            var result = price.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + extraDistancePrice.hashCode()
            return result
        }

        override fun toString(): String =
                "CheapestDailyPackagePriceModel(price=$price, name=$name, extraDistancePrice=$extraDistancePrice)"
    }

    /**
     * Cheapest-package text for one vehicle group. The reply holds these in the cheapestPackages
     * list, and each one is identified by vehicleGroupId.
     */
    class CheapestPackagesPriceModel {
        @SerializedName("vehicle_group_id")
        var vehicleGroupId: Int? = null
            private set

        @SerializedName("cheapest_package_price_text")
        var cheapestPackagePriceText: String? = null
            private set

        @SerializedName("cheapest_daily_package_prices")
        private var cheapestDailyPackagePriceModel: Package.CheapestDailyPackagePriceModel? = null

        @SerializedName("cheapest_package_price_card_text")
        var cheapestPackagePriceCardText: String? = null
            private set

        /**
         * All four fields must match, and two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheapestPackagesPriceModel) return false

            if (vehicleGroupId != other.vehicleGroupId) return false
            if (cheapestPackagePriceText != other.cheapestPackagePriceText) return false
            if (cheapestDailyPackagePriceModel != other.cheapestDailyPackagePriceModel) return false
            if (cheapestPackagePriceCardText != other.cheapestPackagePriceCardText) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from the Int group id, or 0 when it is null, and then folds in the three
            // remaining fields.
            var result = vehicleGroupId ?: 0
            result = 31 * result + (cheapestPackagePriceText?.hashCode() ?: 0)
            result = 31 * result + (cheapestDailyPackagePriceModel?.hashCode() ?: 0)
            result = 31 * result + (cheapestPackagePriceCardText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "CheapestPackagesPriceModel(vehicleGroupId=$vehicleGroupId, cheapestPackagePriceText=$cheapestPackagePriceText," +
                        " cheapestDailyPackagePriceModel=$cheapestDailyPackagePriceModel," +
                        " cheapestPackagePriceCardText=$cheapestPackagePriceCardText)"
    }

}
