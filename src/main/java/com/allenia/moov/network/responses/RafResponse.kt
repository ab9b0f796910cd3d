package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable with a null default, so an absent key stays null rather than failing;
 * callers must check minRating, rafPrompt and totalRentCount before use.
 */
data class RafResponse (
    @LookupName("description")
    val description: String? = null,

    @LookupName("title")
    val title: String? = null,

    @LookupName("image_url")
    val imageUrl: String? = null,

    @LookupName("invite_text")
    val inviteText: String? = null,

    @LookupName("min_rating")
    val minRating: Int? = null,

    @LookupName("raf_prompt")
    val rafPrompt: Boolean? = null,

    @LookupName("voucher_code")
    val voucherCode: String? = null,

    @LookupName("total_rent_count")
    val totalRentCount: Int? = null
)
