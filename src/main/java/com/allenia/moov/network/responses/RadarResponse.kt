package com.allenia.moov.network.responses

import com.allenia.moov.network.requests.RadarRequest
import com.google.gson.annotations.SerializedName as LookupName

data class RadarResponse (
    @LookupName("data")
    var data: RadarItem
) {
    data class RadarItem(
        @LookupName("id")
        val id: String?,
        @LookupName("customer_id")
        val customerId: String,
        @LookupName("is_active")
        val isActive: Boolean,
        @LookupName("request_data")
        val radarDetail: RadarRequest,
        @LookupName("start_date")
        val startDate: String,
        @LookupName("end_date")
        val endDate: String,
        @LookupName("duration_in_minutes")
        val duration: Int,
        @LookupName("is_customer_informed")
        val isCustomerInformed: Boolean
    ) {
        /**
         * Builds an item around a request alone, with empty ids and dates, zero duration and both
         * flags false. Code reading such an item cannot tell it from a server reply by these
         * fields except by their empty values.
         */
        constructor(radarDetail: RadarRequest) : this(
            "", "", false, radarDetail, "", "", 0, false
        )
    }
}
