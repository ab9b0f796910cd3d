/*
 * Maps a JSON object of texts, an image URL, a voucher code and counts into one value.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves null and callers must check each.
 */
data class RafResponse (
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("invite_text")
    val inviteText: String? = null,

    @SerializedName("min_rating")
    val minRating: Int? = null,

    @SerializedName("raf_prompt")
    val rafPrompt: Boolean? = null,

    @SerializedName("voucher_code")
    val voucherCode: String? = null,

    @SerializedName("total_rent_count")
    val totalRentCount: Int? = null
)
