/*
 * Parses a radar record sent under the "data" key; its "request_data" object reads into the same
 * RadarRequest type used for requests, so both share one field layout.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.network.requests.RadarRequest
import com.google.gson.annotations.SerializedName

data class RadarResponse (
    @SerializedName("data")
    var data: RadarItem
) {
    data class RadarItem(
        @SerializedName("id")
        val id: String?,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("is_active")
        val isActive: Boolean,
        @SerializedName("request_data")
        val radarDetail: RadarRequest,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("duration_in_minutes")
        val duration: Int,
        @SerializedName("is_customer_informed")
        val isCustomerInformed: Boolean
    ) {
        /**
         * Builds an item from a request alone: strings become empty, flags false and duration 0.
         */
        constructor(radarDetail: RadarRequest) : this(
            "", "", false, radarDetail, "", "", 0, false
        )
    }
}
