package com.allenia.moov.network.responses

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Amounts arrive twice: netAmount and debtAmount as numbers, the matching *Str fields as
 * ready-made display text; versionName is the only nullable field.
 */
data class RentHistoryResponse(
    @LookupName("rent_id")
    var rentId: String,
    @LookupName("vehicle_brand")
    var vehicleBrand: String,
    @LookupName("version_name")
    var versionName: String?,
    @LookupName("vehicle_model")
    var vehicleModel: String,
    @LookupName("total_duration")
    var totalDuration: String,
    @LookupName("start_at")
    var startAt: Long,
    @LookupName("end_at")
    var endAt: Long,
    @LookupName("net_amount")
    var netAmount: Double,
    @LookupName("net_amount_str")
    var netAmountStr: String,
    @LookupName("debt_amount")
    var debtAmount: Double,
    @LookupName("debt_amount_str")
    var debtAmountStr: String,
) {
    /**
     * Times as Unix seconds, multiplied by 1000 because Date takes milliseconds; 1700000000
     * becomes 1700000000000 ms.
     */
    fun formatStartAt(): String {
        // startAt is given in seconds
        val date = Date(startAt * 1000)
        // A new formatter per call, since SimpleDateFormat is not thread-safe; output follows the
        // device time zone and locale.
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        return formatter.format(date)
    }
}
