package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable except referralRanks, so a payload that omits any key still maps, but
 * referralRanks is expected to be present. The LookupName strings must match the wire keys
 * exactly; renaming a property is safe, changing an annotation value is not.
 */
data class RafSummaryResponse(
    @LookupName("benefited_count") var benefitedCount: Int?,
    @LookupName("code") var code: String?,
    @LookupName("content") var content: String?,
    @LookupName("current_rank") var currentRank: Int?,
    @LookupName("description") var description: String?,
    @LookupName("gained_count") var gainedCount: Int?,
    @LookupName("image_url") var imageUrl: String?,
    @LookupName("info_section") var infoSection: InfoSection?,
    @LookupName("invite_text") var inviteText: String?,
    @LookupName("max_gain_count") var maxGainCount: Int?,
    @LookupName("min_rent_count") var minRentCount: Int?,
    @LookupName("raf_enabled") var rafEnabled: Boolean?,
    @LookupName("referral_ranks") var referralRanks: ArrayList<Int>,
    @LookupName("remaining_count") var remainingCount: Int?,
    @LookupName("remaining_gains_count") var remainingGainsCount: Int?,
    @LookupName("rent_count") var rentCount: Int?,
    @LookupName("title") var title: String?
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
