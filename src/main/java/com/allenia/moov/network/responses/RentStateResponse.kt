package com.allenia.moov.network.responses

import com.allenia.moov.data.RentType
import com.google.gson.annotations.SerializedName as LookupName
import unnamed.formatAmount
import unnamed.toNumber

/**
 * Most fields are nullable and are mapped by their LookupName key, so a Kotlin name can differ
 * from its key. For example, backendCurrentTime is read from "local_time_tr_tr". featuredCar has
 * no key and falls back to false.
 */
data class RentStateResponse(
        @LookupName("billing_address")
        val billingAddress: String?,
        @LookupName("doors_opened_at")
        val doorsOpenedAt: String?,
        @LookupName("customer")
        val customer: String?,
        @LookupName("end_at")
        val endAt: String?,
        @LookupName("end_fuel_level")
        val endFuelLevel: Double?,
        @LookupName("end_fuel_level_ratio")
        val endFuelLevelRatio: Double?,
        @LookupName("end_geom")
        val endGeom: EndGeom?,
        @LookupName("end_location")
        val endLocation: Any?,
        @LookupName("end_odometer")
        val endOdometer: Double?,
        @LookupName("feedback")
        val feedback: Any?,
        @LookupName("id")
        val id: String,
        @LookupName("auto_increment_id")
        val autoIncrementId: Long,
        @LookupName("rent_start_photo_required")
        val rentStartPhotoRequired: Boolean,
        @LookupName("voucher_status_message")
        val voucher_status_message: String?,
        @LookupName("images")
        val images: Images?,
        @LookupName("items")
        val items: ArrayList<Item>?,
        @LookupName("payment_profile")
        val paymentProfile: Any?,
        @LookupName("payment_type")
        val paymentType: String?,
        @LookupName("remaining_waiting_duration")
        val remainingWaitingDuration: RemainingWaitingDuration?,
        @LookupName("route")
        val route: Any?,
        @LookupName("start_at")
        val startAt: String?,
        @LookupName("rent_start_at")
        val rentStartAt: String?,
        @LookupName("start_fuel_level")
        val startFuelLevel: Double?,
        @LookupName("start_fuel_level_ratio")
        val startFuelLevelRatio: Double?,
        @LookupName("start_geom")
        val startGeom: StartGeom?,
        @LookupName("start_location")
        val startLocation: Any?,
        @LookupName("start_odometer")
        val startOdometer: Double?,
        @LookupName("state")
        val state: State?,
        @LookupName("total_amount")
        val totalAmount: Double?,
        @LookupName("total_distance")
        val totalDistance: Double?,
        @LookupName("total_amount_without_discount")
        val totalAmountWithoutDiscount: Double?,
        @LookupName("total_duration")
        val totalDuration: Double?,
        @LookupName("total_rent_time")
        val totalRentTime: String?,
        @LookupName("voucher_amount")
        val voucherAmount: Double?,
        @LookupName("transactions")
        val transactions: ArrayList<Transactions>?,
        @LookupName("vehicle")
        val vehicle: String?,
        @LookupName("vehicle_id")
        val vehicleId: String?,
        @LookupName("vehicle_info")
        val vehicleInfo: SearchResponse.Hit?,
        @LookupName("package_detail")
        val packageDetail: PackageDetail?,
        @LookupName("is_package")
        val isPackage: Boolean?,
        @LookupName("is_first_rent")
        val isFirstRent: Boolean,
        @LookupName("driver_score_detail")
        val driverScoreDetail: DriverScoreDetail?,
        @LookupName("local_time_tr_tr")
        val backendCurrentTime: String?,
        @LookupName("voucher_detail")
        val voucherDetail: VoucherDetail?,
        @LookupName("is_started_with_route_suggestion")
        val isStartedWithRoute: Boolean?,
        val featuredCar: Boolean = false,
) {

    // Splits the vehicle text into its leading digits, its letters and the digits after them,
    // separated by spaces.
    fun formatVehicle(): String {
        var plate = ""
        var model = ""
        var number = ""
        vehicle?.let { v ->
            var isFirstNumber = true

            // Spaces and punctuation count as non-digits, so they land in model. For example, "34
            // ABC 123" gives model " ABC ".
            for (ch in v) {
                // Only digits before the first non-digit go into plate. Once a letter is seen,
                // every later digit goes to number, even if letters come between them. For
                // example, "34AB1C2" gives "34 ABC 12".
                if (ch.isDigit() && isFirstNumber) {
                    plate += ch
                }
                // This check runs before the one below, so the flag flips on the current
                // character. Digits that come after that character are then counted as number, not
                // plate.
                if (!ch.isDigit()) {
                    model += ch
                    isFirstNumber = false
                }
                if (ch.isDigit() && !isFirstNumber) {
                    number += ch
                }
            }
        }
        // A null or empty vehicle still returns two spaces, and a missing part leaves its space in
        // place. For example, "ABC" gives " ABC ".
        return "$plate $model $number"
    }

    // The result is built again on every access. It holds at most six entries.
    val imageUrls: List<String>
        get() {

            // Location images come first, then cleaning images, each in list order. Damage images
            // are never included.
            val list = ArrayList<String>()
            // Only the first four location images are read. Any beyond index 3 are dropped.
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

            // Only the first two cleaning images are read.
            images
                    ?.cleaning?.getOrNull(0)
                    ?.file?.let { list.add(it) }
            images
                    ?.cleaning?.getOrNull(1)
                    ?.file?.let { list.add(it) }

            // A read-only copy is returned, so callers cannot change the list being built here. An
            // entry whose file is null is skipped, so the list can be shorter than the images
            // present.
            return list.toList()
        }


    class EndGeom

    data class Images(
            @LookupName("cleaning")
            val cleaning: List<Cleaning>?,
            @LookupName("damage")
            val damage: List<Any?>?,
            @LookupName("location")
            val location: List<Location>?
    ) {
        data class Cleaning(
                @LookupName("created_at")
                val createdAt: String?,
                @LookupName("file")
                val file: String?,
                @LookupName("id")
                val id: String?,
                @LookupName("image_type")
                val imageType: String?,
                @LookupName("label")
                val label: String?,
                @LookupName("vehicle_cleaning")
                val vehicleCleaning: VehicleCleaning?,
                @LookupName("vehicle_damage")
                val vehicleDamage: Any?
        ) {
            data class VehicleCleaning(
                    @LookupName("description")
                    val description: String?,
                    @LookupName("is_repaired")
                    val isRepaired: Boolean?,
                    @LookupName("repaired_at")
                    val repairedAt: Any?,
                    @LookupName("source_type")
                    val sourceType: String?
            )
        }

        data class Location(
                @LookupName("created_at")
                val createdAt: String?,
                @LookupName("file")
                val file: String?,
                @LookupName("id")
                val id: String?,
                @LookupName("image_type")
                val imageType: String?,
                @LookupName("label")
                val label: String?,
                @LookupName("vehicle_cleaning")
                val vehicleCleaning: Any?,
                @LookupName("vehicle_damage")
                val vehicleDamage: Any?
        )
    }

    data class Item(
            @LookupName("rent_id")
            val rentid: String,
            @LookupName("item")
            val item: String,
            @LookupName("amount")
            val amount: Double,
            @LookupName("end_at")
            val endAt: String?,
            @LookupName("start_at")
            val startAt: String,
            @LookupName("created_at")
            val createdAt: String,
            @LookupName("package_minutes")
            val packageMinutes: String,
            @LookupName("price_type")
            val pricetype: String,
            @LookupName("voucher_code")
            val voucherCode: String?
    ) {
        /**
         * This is formatted again on every access, from the non-null amount.
         */
        val formattedAmount: String
            get() = amount.formatAmount()
    }



    // Each constant is matched by the wire value on its LookupName. The Kotlin name can differ
    // from that value, as with RENT and "in_rent".
    enum class State {
        @LookupName("waiting_for_start")
        WAITING_FOR_START,

        @LookupName("in_rent")
        RENT,

        @LookupName("cancel")
        CANCEL,

        @LookupName("pre_rent")
        PRE_RENT
    }

    // Both fields may be absent, so callers must handle null.
    data class RemainingWaitingDuration(
            @LookupName("remaining")
            val remaining: Int?,
            @LookupName("result")
            val result: Boolean?,
    )

    data class StartGeom(
            @LookupName("lat")
            val lat: Double?,
            @LookupName("lon")
            val lon: Double?
    )

    // Amounts here are Double, but the voucher discounts are Int.
    data class Transactions(
            @LookupName("category")
            val category: String?,
            @LookupName("received_at")
            val receivedAt: String?,
            @LookupName("amount")
            val amount: Double?,
            @LookupName("voucher")
            val voucher: Voucher?
    ) {
        data class Voucher(
                @LookupName("id")
                val id: Int?,
                @LookupName("code")
                val code: String?,
                @LookupName("source")
                val source: String?,
                @LookupName("starts_at")
                val startsAt: String?,
                @LookupName("finishes_at")
                val finishesAt: String?,
                @LookupName("is_active")
                val isActive: Boolean?,
                @LookupName("discount_amount")
                val discountAmount: Int?,
                @LookupName("discount_ratio")
                val discountRatio: Int?
        )
    }

    data class VoucherDetail(
            @LookupName("title")
            val title: String?,
            @LookupName("icon_text")
            val iconText: String?,
            @LookupName("icon")
            val icon: String?,
            @LookupName("code")
            val code: String?
    )

    data class VehicleInfo(
            @LookupName("body_style")
            val bodyStyle: String?,
            @LookupName("brand")
            val brand: String?,
            @LookupName("color")
            val color: String?,
            @LookupName("distance")
            val distance: Int?,
            @LookupName("fuel_capacity")
            val fuelCapacity: Double?,
            @LookupName("fuel_level")
            val fuelLevel: Double?,
            @LookupName("fuel_level_ratio")
            val fuelLevelRatio: Double?,
            @LookupName("fuel_type")
            val fuelType: String?,
            @LookupName("fuel_type_unit")
            val fuelTypeUnit: String?,
            @LookupName("gear_type")
            val gearType: String?,
            @LookupName("geom")
            val geom: Geom?,
            @LookupName("id")
            val id: String?,
            @LookupName("is_active")
            val isActive: Boolean?,
            @LookupName("is_reservable")
            val isReservable: Boolean?,
            @LookupName("location")
            val location: Any?,
            @LookupName("location_images")
            val locationImages: List<Any?>?,
            @LookupName("model")
            val model: String?,
            @LookupName("odometer")
            val odometer: Double?,
            @LookupName("plate")
            val plate: String?,
            @LookupName("status")
            val status: String?,
            @LookupName("vehicle_group")
            val vehicleGroup: String?,
            @LookupName("vehicle_id")
            val vehicleId: String?,
            @LookupName("vehicle_image")
            val vehicleImage: Any?,
            @LookupName("vehicle_latest_images")
            val vehicleLatestImages: List<Any?>?,
            @LookupName("vehicle_model")
            val vehicleModel: String?,
            @LookupName("vehicle_type")
            val vehicleType: String?,
            @LookupName("walk_time")
            val walkTime: Int?,
            @LookupName("year")
            val year: Int?
    ) {
        data class Geom(
                @LookupName("lat")
                val lat: Double?,
                @LookupName("lon")
                val lon: Double?
        )
    }

    // The four counters are private so that callers read them only through the derived properties
    // below.
    data class PackageDetail(
            @LookupName("package_end_date")
            val packageEndDate: String,
            @LookupName("package_minutes")
            private val packageMinutes: Double,
            @LookupName("remaining_minutes")
            private val remainingMinutes: Double,
            @LookupName("package_distance")
            private val packageDistance: Double,
            @LookupName("remaining_distance")
            private val remainingDistance: Double,
            @LookupName("price_rent_type")
            val priceRentType: RentType?,
    ) {
        /**
         * toInt truncates toward zero, so 12.9 gives 12 and -0.5 gives 0. The type says nullable,
         * but this getter never returns null.
         */
        val remainingMinutesInt: Int? get() = remainingMinutes.toInt()
        val remainingDistanceNumber: Number get() = remainingDistance.toNumber()

        val packageMinutesNumber: Number get() = packageMinutes.toNumber()
        val packageDistanceNumber: Number get() = packageDistance.toNumber()

    }
}
