package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only code is required; the display texts may be absent and need fallbacks.
 */
data class CouponResponse(
    @LookupName("code") var code: String,
    @LookupName("description") var description: String?,
    @LookupName("detail") var detail: String?,
    @LookupName("campaign_header") var campaignHeader: String?,
    @LookupName("icon_text") var iconText: String?,
)
