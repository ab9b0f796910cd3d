package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except referralRanks, so a payload that omits any key still maps, but
 * referralRanks is expected to be present. The SerializedName strings must match the wire keys
 * exactly; renaming a property is safe, changing an annotation value is not.
 */
data class RafSummaryResponse(
    @SerializedName("benefited_count") var benefitedCount: Int?,
    @SerializedName("code") var code: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("current_rank") var currentRank: Int?,
    @SerializedName("description") var description: String?,
    @SerializedName("gained_count") var gainedCount: Int?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("info_section") var infoSection: InfoSection?,
    @SerializedName("invite_text") var inviteText: String?,
    @SerializedName("max_gain_count") var maxGainCount: Int?,
    @SerializedName("min_rent_count") var minRentCount: Int?,
    @SerializedName("raf_enabled") var rafEnabled: Boolean?,
    @SerializedName("referral_ranks") var referralRanks: ArrayList<Int>,
    @SerializedName("remaining_count") var remainingCount: Int?,
    @SerializedName("remaining_gains_count") var remainingGainsCount: Int?,
    @SerializedName("rent_count") var rentCount: Int?,
    @SerializedName("title") var title: String?
) {
    // The summary as the referral details' binding reads it.
    val earnedCount: Int? get() = benefitedCount
    val invitedCount: Int? get() = gainedCount
    val progress: Int? get() = gainedCount
    val progressBounds: ArrayList<Int> get() = referralRanks
    val level: Int? get() = currentRank
    val referralCode: String? get() = code
    val subtitle: String? get() = description
    val footerText: String? get() = content
}
