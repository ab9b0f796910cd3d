/*
 * Gson maps a coupon reply here; only code is non-null, so the other fields may be missing from
 * the JSON.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("code") var code: String,
    @SerializedName("description") var description: String?,
    @SerializedName("detail") var detail: String?,
    @SerializedName("campaign_header") var campaignHeader: String?,
    @SerializedName("icon_text") var iconText: String?,
)
