/*
 * Holds one rental history entry mapped by Gson from snake_case JSON keys, with the net and debt
 * amounts given both as numbers and as display strings. formatStartAt turns the start time into a
 * local date and time string.
 */
package com.allenia.moov.network.responses

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class RentHistoryResponse(
    @SerializedName("rent_id")
    var rentId: String,
    @SerializedName("vehicle_brand")
    var vehicleBrand: String,
    @SerializedName("version_name")
    var versionName: String?,
    @SerializedName("vehicle_model")
    var vehicleModel: String,
    @SerializedName("total_duration")
    var totalDuration: String,
    @SerializedName("start_at")
    var startAt: Long,
    @SerializedName("end_at")
    var endAt: Long,
    @SerializedName("net_amount")
    var netAmount: Double,
    @SerializedName("net_amount_str")
    var netAmountStr: String,
    @SerializedName("debt_amount")
    var debtAmount: Double,
    @SerializedName("debt_amount_str")
    var debtAmountStr: String,
) {
    fun formatStartAt(): String {
        // startAt is given in seconds
        val date = Date(startAt * 1000)
        // The formatter uses the device locale and default time zone, so 0 seconds prints as
        // 01.01.1970 00:00 only on a UTC device.
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        return formatter.format(date)
    }
}
