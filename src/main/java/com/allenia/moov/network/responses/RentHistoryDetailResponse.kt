/*
 * Holds one rental history record, parsed by Gson from the JSON keys named in each SerializedName,
 * and lets it be passed between Android components as a Parcelable. writeToParcel writes the
 * scalar fields in a fixed order, then each nullable list as a 0/1 presence flag followed by a
 * count and the items, then the optional driver score detail behind its own flag.
 * CREATOR.createFromParcel reads that exact sequence back, so the two methods must change
 * together. The nested item classes write and read their own fields, and the outer class calls
 * them directly for each list element. The date helpers treat stored times as epoch seconds and
 * format them as "dd.MM.yyyy HH:mm" in the default locale.
 */
package com.allenia.moov.network.responses

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Fields typed as non-null String must hold a value when the object is parceled, because
 * createFromParcel reads them back with !!, which throws on null; only id and versionName may be
 * null there.
 */
data class RentHistoryDetailResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("vehicle_brand")
    val vehicleBrand: String,

    @SerializedName("version_name")
    val versionName: String?,

    @SerializedName("vehicle_model")
    val vehicleModel: String,

    @SerializedName("plate_number")
    val plateNumber: String,

    @SerializedName("start_at")
    val startAt: Long,

    @SerializedName("end_at")
    val endAt: Long,

    @SerializedName("total_duration")
    val totalDuration: String,

    @SerializedName("total_distance")
    val totalDistance: Double,
    @SerializedName("total_distance_str")
    val totalDistanceStr: String,

    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("total_amount_str")
    val totalAmountStr: String,

    @SerializedName("start_fuel_level")
    val startFuelLevel: Double,
    @SerializedName("fuel_type")
    val fuelType: String,
    @SerializedName("start_fuel_level_str")
    val startFuelLevelStr: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("total_discount_amount")
    val totalDiscountAmount: Double,
    @SerializedName("total_discount_amount_str")
    val totalDiscountAmountStr: String,

    @SerializedName("total_rent_amount")
    val totalRentAmount: Double,
    @SerializedName("total_rent_amount_str")
    val totalRentAmountStr: String,

    @SerializedName("debt_amount")
    val debtAmount: Double,
    @SerializedName("debt_amount_str")
    val debtAmountStr: String,

    @SerializedName("package_details")
    val packageDetails: ArrayList<DetailItem>?,

    @SerializedName("rent_details")
    val rentDetails: ArrayList<DetailItem>?,

    @SerializedName("discount_details")
    val discountDetails: ArrayList<DetailItem>?,

    @SerializedName("collection_details")
    val collectionDetails: ArrayList<DetailItem>?,

    @SerializedName("invoices")
    val invoicesDetails: ArrayList<InvoiceItem>?,

    @SerializedName("invoices_pdf")
    val invoicesPdfDetails: ArrayList<InvoicePdfItem>?,

    @SerializedName("driver_score_detail")
    val driverScoreDetail: DriverScoreDetail?

) : Parcelable {

    // One line of the package, rent, discount or collection lists; date is in epoch seconds.
    data class DetailItem(
        @SerializedName("type")
        val type: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("date")
        val date: Long,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("amount_str")
        val amountStr: String
    ) : Parcelable {
        /**
         * Builds a new formatter on each call, so no formatter state is shared between calls; the
         * seconds value is scaled to the milliseconds Date expects, e.g. 90 becomes 90000.
         */
        fun getFormattedDate(): String {
            return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(date * 1000))
        }

        /**
         * Returns 0 because none of the fields are file descriptors.
         */
        override fun describeContents(): Int = 0
        /**
         * The write order (type, description, date, amount, amountStr) is the only layout
         * createFromParcel knows, so a reordered or added field must change both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(description)
            parcel.writeLong(date)
            parcel.writeDouble(amount)
            parcel.writeString(amountStr)
        }

        /**
         * Naming the companion CREATOR makes it the static creator Android looks up, and the outer
         * class also calls DetailItem.createFromParcel on it directly.
         */
        companion object CREATOR : Parcelable.Creator<DetailItem> {
            override fun createFromParcel(parcel: Parcel): DetailItem = DetailItem(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readLong(), parcel.readDouble(), parcel.readString()!!
            )
            /**
             * Array slots start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<DetailItem?> = arrayOfNulls(size)
        }
    }

    // Invoice link entry whose invoiceDate arrives as a String rather than a number.
    data class InvoiceItem(
        @SerializedName("url")
        val url: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("invoice_date")
        val invoiceDate: String
    ) : Parcelable {
        fun getFormattedInvoiceDate(): String {
            // The string must be whole epoch seconds; toLong throws NumberFormatException on text
            // such as "" or "12.5".
            val timestamp = invoiceDate.toLong()
            return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))
        }

        override fun describeContents(): Int = 0
        /**
         * Write order url, createdAt, title, invoiceDate must match the four reads in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(createdAt)
            parcel.writeString(title)
            parcel.writeString(invoiceDate)
        }

        companion object CREATOR : Parcelable.Creator<InvoiceItem> {
            override fun createFromParcel(parcel: Parcel): InvoiceItem = InvoiceItem(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
            override fun newArray(size: Int): Array<InvoiceItem?> = arrayOfNulls(size)
        }
    }

    // Same fields and parcel layout as InvoiceItem but without a date formatting helper.
    data class InvoicePdfItem(
        @SerializedName("url")
        val url: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("invoice_date")
        val invoiceDate: String
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Fields go out in declaration order, matching the reads below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(createdAt)
            parcel.writeString(title)
            parcel.writeString(invoiceDate)
        }

        companion object CREATOR : Parcelable.Creator<InvoicePdfItem> {
            override fun createFromParcel(parcel: Parcel): InvoicePdfItem = InvoicePdfItem(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
            override fun newArray(size: Int): Array<InvoicePdfItem?> = arrayOfNulls(size)
        }
    }

    // Computed on every access from startAt and endAt (epoch seconds), so it is not a constructor
    // property and takes no part in equals, copy or the parcel; the result has the form "start -
    // end" with both ends in the same pattern.
    val dateRangeText: String
        get() {
            val startDate = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                .format(Date(startAt * 1000))
            val endDate = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                .format(Date(endAt * 1000))
            return "$startDate - $endDate"
        }
    // False both when the list is null and when it is empty; true only with at least one item.
    val hasDiscountDetails: Boolean get() = !discountDetails.isNullOrEmpty()

    override fun describeContents(): Int = 0

    // This sequence is the wire format; each field must be read at the same position, with the
    // same type, in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleBrand)
        parcel.writeString(versionName)
        parcel.writeString(vehicleModel)
        parcel.writeString(plateNumber)
        parcel.writeLong(startAt)
        parcel.writeLong(endAt)
        parcel.writeString(totalDuration)
        parcel.writeDouble(totalDistance)
        parcel.writeString(totalDistanceStr)
        parcel.writeDouble(totalAmount)
        parcel.writeString(totalAmountStr)
        parcel.writeDouble(startFuelLevel)
        parcel.writeString(fuelType)
        parcel.writeString(startFuelLevelStr)
        parcel.writeString(image)
        parcel.writeDouble(totalDiscountAmount)
        parcel.writeString(totalDiscountAmountStr)
        parcel.writeDouble(totalRentAmount)
        parcel.writeString(totalRentAmountStr)
        parcel.writeDouble(debtAmount)
        parcel.writeString(debtAmountStr)
        
        // Packages serialization
        if (packageDetails == null) {
            // A flag of 0 stands for null; an empty list writes 1 then size 0, so null and empty
            // stay distinct after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageDetails.size)
            // Items are written back to back with no per-item flag, so the reader relies on the
            // count to know how many to read.
            packageDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // Rents serialization
        if (rentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rentDetails.size)
            rentDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // Discounts serialization
        if (discountDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountDetails.size)
            discountDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // Collections serialization
        if (collectionDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectionDetails.size)
            collectionDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // Invoices serialization
        if (invoicesDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoicesDetails.size)
            invoicesDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // PDF serialization
        if (invoicesPdfDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invoicesPdfDetails.size)
            invoicesPdfDetails.forEach { it.writeToParcel(parcel, flags) }
        }

        // Driver score detail serialization
        driverScoreDetail?.let {
            // let returns the Unit from writeToParcel, which is never null, so the elvis branch
            // writing 0 runs only when driverScoreDetail itself is null; the nested object's data
            // follows the 1 flag directly.
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RentHistoryDetailResponse> {
        /**
         * Reads happen in the same order writeToParcel wrote them; a single mismatched read shifts
         * every later value.
         */
        override fun createFromParcel(parcel: Parcel): RentHistoryDetailResponse {
            // Read without !! since id, like versionName, may have been written as null.
            val id = parcel.readString()
            val vehicleBrand = parcel.readString()!!
            val versionName = parcel.readString()
            val vehicleModel = parcel.readString()!!
            val plateNumber = parcel.readString()!!
            val startAt = parcel.readLong()
            val endAt = parcel.readLong()
            val totalDuration = parcel.readString()!!
            val totalDistance = parcel.readDouble()
            val totalDistanceStr = parcel.readString()!!
            val totalAmount = parcel.readDouble()
            val totalAmountStr = parcel.readString()!!
            val startFuelLevel = parcel.readDouble()
            val fuelType = parcel.readString()!!
            val startFuelLevelStr = parcel.readString()!!
            val image = parcel.readString()!!
            val totalDiscountAmount = parcel.readDouble()
            val totalDiscountAmountStr = parcel.readString()!!
            val totalRentAmount = parcel.readDouble()
            val totalRentAmountStr = parcel.readString()!!
            val debtAmount = parcel.readDouble()
            val debtAmountStr = parcel.readString()!!

            // Packages deserialization
            val packageDetails = if (parcel.readInt() != 0) {
                // The count is read only after a nonzero flag; e.g. flag 1 then size 2 consumes
                // two DetailItem records before the next list's flag.
                val size = parcel.readInt()
                // Capacity is preset to the count so the list does not grow while filling.
                ArrayList<DetailItem>(size).apply {
                    repeat(size) {
                        add(DetailItem.createFromParcel(parcel))
                    }
                }
            } else null

            // Rents deserialization
            val rentDetails = if (parcel.readInt() != 0) {
                // Same flag, count and items layout as the package list.
                val size = parcel.readInt()
                ArrayList<DetailItem>(size).apply {
                    repeat(size) {
                        add(DetailItem.createFromParcel(parcel))
                    }
                }
            } else null

            // Discounts deserialization
            val discountDetails = if (parcel.readInt() != 0) {
                // Discount items use the same layout, so hasDiscountDetails gives the same answer
                // after a round trip.
                val size = parcel.readInt()
                ArrayList<DetailItem>(size).apply {
                    repeat(size) {
                        add(DetailItem.createFromParcel(parcel))
                    }
                }
            } else null

            // Collections deserialization
            val collectionDetails = if (parcel.readInt() != 0) {
                // Collection items follow the discount list in the stream.
                val size = parcel.readInt()
                ArrayList<DetailItem>(size).apply {
                    repeat(size) {
                        add(DetailItem.createFromParcel(parcel))
                    }
                }
            } else null

            // Invoices deserialization
            val invoicesDetails = if (parcel.readInt() != 0) {
                // Elements are read with InvoiceItem's reader, matching the writer used for this
                // list.
                val size = parcel.readInt()
                ArrayList<InvoiceItem>(size).apply {
                    repeat(size) {
                        add(InvoiceItem.createFromParcel(parcel))
                    }
                }
            } else null

            // PDF deserialization
            val invoicesPdfDetails = if (parcel.readInt() != 0) {
                // Uses InvoicePdfItem's reader; its layout is the same as InvoiceItem's, but the
                // element type must still match the writer.
                val size = parcel.readInt()
                ArrayList<InvoicePdfItem>(size).apply {
                    repeat(size) {
                        add(InvoicePdfItem.createFromParcel(parcel))
                    }
                }
            } else null

            // Driver score detail deserialization
            val driverScoreDetail = if (parcel.readInt() != 0) {
                // The flag is already consumed, so the nested creator starts at the detail's first
                // field.
                DriverScoreDetail.CREATOR.createFromParcel(parcel)
            } else null

            // Arguments are positional; swapping two of the same type, such as vehicleBrand and
            // vehicleModel, compiles but yields wrong values.
            return RentHistoryDetailResponse(
                id,
                vehicleBrand,
                versionName,
                vehicleModel,
                plateNumber,
                startAt,
                endAt,
                totalDuration,
                totalDistance,
                totalDistanceStr,
                totalAmount,
                totalAmountStr,
                startFuelLevel,
                fuelType,
                startFuelLevelStr,
                image,
                totalDiscountAmount,
                totalDiscountAmountStr,
                totalRentAmount,
                totalRentAmountStr,
                debtAmount,
                debtAmountStr,
                packageDetails,
                rentDetails,
                discountDetails,
                collectionDetails,
                invoicesDetails,
                invoicesPdfDetails,
                driverScoreDetail
            )
        }
        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<RentHistoryDetailResponse?> = arrayOfNulls(size)
    }
}
