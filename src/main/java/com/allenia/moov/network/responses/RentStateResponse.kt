/*
 * Holds one rental's state as decoded from JSON, with each property bound to its wire key through
 * Gson's SerializedName and nested data classes for the images, line items, transactions,
 * vouchers, package and geometry sub-objects. Nothing here is mutable, so every derived value is
 * recomputed from the decoded fields on each call. formatVehicle re-spaces the vehicle text, and
 * imageUrls gathers a fixed set of image file paths from the images object. Item and PackageDetail
 * keep their raw numbers and expose display forms through formatAmount and toNumber from the
 * unnamed package.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.data.RentType
import com.google.gson.annotations.SerializedName
import unnamed.formatAmount
import unnamed.toNumber

/**
 * Most fields are nullable and are mapped by their SerializedName key, so a Kotlin name can differ
 * from its key. For example, backendCurrentTime is read from "local_time_tr_tr". featuredCar has
 * no key and falls back to false.
 */
data class RentStateResponse(
        @SerializedName("billing_address")
        val billingAddress: String?,
        @SerializedName("doors_opened_at")
        val doorsOpenedAt: String?,
        @SerializedName("customer")
        val customer: String?,
        @SerializedName("end_at")
        val endAt: String?,
        @SerializedName("end_fuel_level")
        val endFuelLevel: Double?,
        @SerializedName("end_fuel_level_ratio")
        val endFuelLevelRatio: Double?,
        @SerializedName("end_geom")
        val endGeom: EndGeom?,
        @SerializedName("end_location")
        val endLocation: Any?,
        @SerializedName("end_odometer")
        val endOdometer: Double?,
        @SerializedName("feedback")
        val feedback: Any?,
        @SerializedName("id")
        val id: String,
        @SerializedName("auto_increment_id")
        val autoIncrementId: Long,
        @SerializedName("rent_start_photo_required")
        val rentStartPhotoRequired: Boolean,
        @SerializedName("voucher_status_message")
        val voucher_status_message: String?,
        @SerializedName("images")
        val images: Images?,
        @SerializedName("items")
        val items: ArrayList<Item>?,
        @SerializedName("payment_profile")
        val paymentProfile: Any?,
        @SerializedName("payment_type")
        val paymentType: String?,
        @SerializedName("remaining_waiting_duration")
        val remainingWaitingDuration: RemainingWaitingDuration?,
        @SerializedName("route")
        val route: Any?,
        @SerializedName("start_at")
        val startAt: String?,
        @SerializedName("rent_start_at")
        val rentStartAt: String?,
        @SerializedName("start_fuel_level")
        val startFuelLevel: Double?,
        @SerializedName("start_fuel_level_ratio")
        val startFuelLevelRatio: Double?,
        @SerializedName("start_geom")
        val startGeom: StartGeom?,
        @SerializedName("start_location")
        val startLocation: Any?,
        @SerializedName("start_odometer")
        val startOdometer: Double?,
        @SerializedName("state")
        val state: State?,
        @SerializedName("total_amount")
        val totalAmount: Double?,
        @SerializedName("total_distance")
        val totalDistance: Double?,
        @SerializedName("total_amount_without_discount")
        val totalAmountWithoutDiscount: Double?,
        @SerializedName("total_duration")
        val totalDuration: Double?,
        @SerializedName("total_rent_time")
        val totalRentTime: String?,
        @SerializedName("voucher_amount")
        val voucherAmount: Double?,
        @SerializedName("transactions")
        val transactions: ArrayList<Transactions>?,
        @SerializedName("vehicle")
        val vehicle: String?,
        @SerializedName("vehicle_id")
        val vehicleId: String?,
        @SerializedName("vehicle_info")
        val vehicleInfo: SearchResponse.Hit?,
        @SerializedName("package_detail")
        val packageDetail: PackageDetail?,
        @SerializedName("is_package")
        val isPackage: Boolean?,
        @SerializedName("is_first_rent")
        val isFirstRent: Boolean,
        @SerializedName("driver_score_detail")
        val driverScoreDetail: DriverScoreDetail?,
        @SerializedName("local_time_tr_tr")
        val backendCurrentTime: String?,
        @SerializedName("voucher_detail")
        val voucherDetail: VoucherDetail?,
        @SerializedName("is_started_with_route_suggestion")
        val isStartedWithRoute: Boolean?,
        val featuredCar: Boolean = false,
) {

    // Splits the vehicle text into its leading digits, its letters and the digits after them,
    // separated by spaces.
    fun formatVehicle(): String {
        // The three parts start empty and are only filled inside the let, so a null vehicle
        // returns two spaces and nothing else.
        var plate = ""
        var model = ""
        var number = ""
        vehicle?.let { v ->
            var isFirstNumber = true

            // The scan is a single pass with no reset. For example, "34ABC123" gives plate "34",
            // model "ABC" and number "123", so the result is "34 ABC 123". For "34AB12C5", the
            // later letter C still joins model and both digit runs join number, giving "34 ABC
            // 125". A space is not a digit, so "34 ABC 123" keeps its spaces inside model and
            // returns "34  ABC  123".
            for (ch in v) {
                // isFirstNumber is true only until the first non-digit character, so only the
                // digits before it go to plate.
                if (ch.isDigit() && isFirstNumber) {
                    plate += ch
                }
                // This test comes before the third one, so the first non-digit character flips the
                // flag before any following digit is checked. A digit is checked against the flag
                // only once, so it lands in either plate or number, never both.
                if (!ch.isDigit()) {
                    model += ch
                    isFirstNumber = false
                }
                if (ch.isDigit() && !isFirstNumber) {
                    number += ch
                }
            }
        }
        // Both separators are always written, even for empty parts. "ABC" gives " ABC " and "123"
        // gives "123  ".
        return "$plate $model $number"
    }

    // The list is built fresh on every read, in a fixed order: location images at indexes 0 to 3,
    // then cleaning images at indexes 0 and 1. A missing list, a missing index or a null file is
    // skipped without leaving a gap, so the result holds between zero and six entries. Entries
    // past those indexes and every damage entry are never read.
    val imageUrls: List<String>
        get() {

            val list = ArrayList<String>()
            images
                    ?.location?.getOrNull(0)
                    ?.file?.let { list.add(it) }
            images
                    ?.location?.getOrNull(1)
                    ?.file?.let { list.add(it) }
            images
                    ?.location?.getOrNull(2)
                    ?.file?.let { list.add(it) }
            images
                    ?.location
                    ?.getOrNull(3)
                    ?.file?.let { list.add(it) }

            images
                    ?.cleaning?.getOrNull(0)
                    ?.file?.let { list.add(it) }
            images
                    ?.cleaning?.getOrNull(1)
                    ?.file?.let { list.add(it) }

            // toList hands back a read-only copy of the working ArrayList, so callers cannot add
            // to it.
            return list.toList()
        }


    // EndGeom declares no properties, so whatever the end_geom object carries is not kept on it.
    class EndGeom

    // Images groups picture records by kind. damage is kept untyped as Any?, so its entries can
    // only be read as raw objects.
    data class Images(
            @SerializedName("cleaning")
            val cleaning: List<Cleaning>?,
            @SerializedName("damage")
            val damage: List<Any?>?,
            @SerializedName("location")
            val location: List<Location>?
    ) {
        /**
         * Cleaning reads the same keys as Location, but it types vehicle_cleaning as a
         * VehicleCleaning object instead of Any?.
         */
        data class Cleaning(
                @SerializedName("created_at")
                val createdAt: String?,
                @SerializedName("file")
                val file: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("image_type")
                val imageType: String?,
                @SerializedName("label")
                val label: String?,
                @SerializedName("vehicle_cleaning")
                val vehicleCleaning: VehicleCleaning?,
                @SerializedName("vehicle_damage")
                val vehicleDamage: Any?
        ) {
            /**
             * repairedAt is untyped, while isRepaired is a nullable flag, so a repair time and a
             * repair state are read independently.
             */
            data class VehicleCleaning(
                    @SerializedName("description")
                    val description: String?,
                    @SerializedName("is_repaired")
                    val isRepaired: Boolean?,
                    @SerializedName("repaired_at")
                    val repairedAt: Any?,
                    @SerializedName("source_type")
                    val sourceType: String?
            )
        }

        /**
         * Location entries feed the first four slots of imageUrls through their file field.
         */
        data class Location(
                @SerializedName("created_at")
                val createdAt: String?,
                @SerializedName("file")
                val file: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("image_type")
                val imageType: String?,
                @SerializedName("label")
                val label: String?,
                @SerializedName("vehicle_cleaning")
                val vehicleCleaning: Any?,
                @SerializedName("vehicle_damage")
                val vehicleDamage: Any?
        )
    }

    // Item declares most fields non-nullable, except endAt and voucherCode. packageMinutes arrives
    // here as a String, while PackageDetail holds minutes as a Double.
    data class Item(
            @SerializedName("rent_id")
            val rentid: String,
            @SerializedName("item")
            val item: String,
            @SerializedName("amount")
            val amount: Double,
            @SerializedName("end_at")
            val endAt: String?,
            @SerializedName("start_at")
            val startAt: String,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("package_minutes")
            val packageMinutes: String,
            @SerializedName("price_type")
            val pricetype: String,
            @SerializedName("voucher_code")
            val voucherCode: String?
    ) {
        /**
         * formattedAmount is computed from amount by formatAmount on every read, not stored.
         */
        val formattedAmount: String
            get() = amount.formatAmount()
    }



    // Each constant is matched by the wire value on its SerializedName. The Kotlin name can differ
    // from that value, as with RENT and "in_rent".
    enum class State {
        /**
         * Each constant below is bound to its wire string through SerializedName, and the rent's
         * state property is nullable.
         */
        @SerializedName("waiting_for_start")
        WAITING_FOR_START,

        @SerializedName("in_rent")
        RENT,

        @SerializedName("cancel")
        CANCEL,

        @SerializedName("pre_rent")
        PRE_RENT
    }

    // Both remaining and result are nullable, so a caller must handle either one being absent.
    data class RemainingWaitingDuration(
            @SerializedName("remaining")
            val remaining: Int?,
            @SerializedName("result")
            val result: Boolean?,
    )

    // StartGeom has the same lat and lon shape as VehicleInfo.Geom, but it is a separate type, so
    // instances of the two cannot be swapped.
    data class StartGeom(
            @SerializedName("lat")
            val lat: Double?,
            @SerializedName("lon")
            val lon: Double?
    )

    // amount on a transaction is a Double, while the nested voucher's discount fields are Int, so
    // the two are read with different number types.
    data class Transactions(
            @SerializedName("category")
            val category: String?,
            @SerializedName("received_at")
            val receivedAt: String?,
            @SerializedName("amount")
            val amount: Double?,
            @SerializedName("voucher")
            val voucher: Voucher?
    ) {
        /**
         * The voucher's start and finish times are kept as raw strings, and isActive is nullable
         * alongside them.
         */
        data class Voucher(
                @SerializedName("id")
                val id: Int?,
                @SerializedName("code")
                val code: String?,
                @SerializedName("source")
                val source: String?,
                @SerializedName("starts_at")
                val startsAt: String?,
                @SerializedName("finishes_at")
                val finishesAt: String?,
                @SerializedName("is_active")
                val isActive: Boolean?,
                @SerializedName("discount_amount")
                val discountAmount: Int?,
                @SerializedName("discount_ratio")
                val discountRatio: Int?
        )
    }

    // VoucherDetail is decoded from voucher_detail, and all four of its text fields are nullable.
    data class VoucherDetail(
            @SerializedName("title")
            val title: String?,
            @SerializedName("icon_text")
            val iconText: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("code")
            val code: String?
    )

    // VehicleInfo mirrors a vehicle record with every field nullable. Its location, image and
    // latest-image fields are kept untyped.
    data class VehicleInfo(
            @SerializedName("body_style")
            val bodyStyle: String?,
            @SerializedName("brand")
            val brand: String?,
            @SerializedName("color")
            val color: String?,
            @SerializedName("distance")
            val distance: Int?,
            @SerializedName("fuel_capacity")
            val fuelCapacity: Double?,
            @SerializedName("fuel_level")
            val fuelLevel: Double?,
            @SerializedName("fuel_level_ratio")
            val fuelLevelRatio: Double?,
            @SerializedName("fuel_type")
            val fuelType: String?,
            @SerializedName("fuel_type_unit")
            val fuelTypeUnit: String?,
            @SerializedName("gear_type")
            val gearType: String?,
            @SerializedName("geom")
            val geom: Geom?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("is_active")
            val isActive: Boolean?,
            @SerializedName("is_reservable")
            val isReservable: Boolean?,
            @SerializedName("location")
            val location: Any?,
            @SerializedName("location_images")
            val locationImages: List<Any?>?,
            @SerializedName("model")
            val model: String?,
            @SerializedName("odometer")
            val odometer: Double?,
            @SerializedName("plate")
            val plate: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("vehicle_group")
            val vehicleGroup: String?,
            @SerializedName("vehicle_id")
            val vehicleId: String?,
            @SerializedName("vehicle_image")
            val vehicleImage: Any?,
            @SerializedName("vehicle_latest_images")
            val vehicleLatestImages: List<Any?>?,
            @SerializedName("vehicle_model")
            val vehicleModel: String?,
            @SerializedName("vehicle_type")
            val vehicleType: String?,
            @SerializedName("walk_time")
            val walkTime: Int?,
            @SerializedName("year")
            val year: Int?
    ) {
        // Geom carries the vehicle position as nullable latitude and longitude.
        data class Geom(
                @SerializedName("lat")
                val lat: Double?,
                @SerializedName("lon")
                val lon: Double?
        )
    }

    // PackageDetail keeps the four raw quantities private, so callers can only read them through
    // the converted getters below. packageEndDate and priceRentType stay public.
    data class PackageDetail(
            @SerializedName("package_end_date")
            val packageEndDate: String,
            @SerializedName("package_minutes")
            private val packageMinutes: Double,
            @SerializedName("remaining_minutes")
            private val remainingMinutes: Double,
            @SerializedName("package_distance")
            private val packageDistance: Double,
            @SerializedName("remaining_distance")
            private val remainingDistance: Double,
            @SerializedName("price_rent_type")
            val priceRentType: RentType?,
    ) {
        /**
         * toInt truncates toward zero, so 12.9 remaining minutes gives 12 and -0.5 gives 0. The
         * declared type is Int?, but the expression itself yields a plain Int.
         */
        val remainingMinutesInt: Int? get() = remainingMinutes.toInt()
        /**
         * The remaining and package totals are passed through toNumber on each read, and callers
         * receive them only as Number.
         */
        val remainingDistanceNumber: Number get() = remainingDistance.toNumber()

        val packageMinutesNumber: Number get() = packageMinutes.toNumber()
        val packageDistanceNumber: Number get() = packageDistance.toNumber()

    }
}
