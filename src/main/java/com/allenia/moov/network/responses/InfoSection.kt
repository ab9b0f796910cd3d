package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * All text fields are nullable and default to null; the trailing comma after tosText is valid
 * Kotlin.
 */
data class InfoSection(
    @k72("benefited_count_info") var benefitedCountInfo: String? = null,
    @k72("detail_title") var detailTitle: String? = null,
    @k72("gain_table_header") var gainTableHeader: String? = null,
    @k72("gain_table_info") var gainTableInfo: String? = null,
    @k72("header") var header: String? = null,
    @k72("min_rent_info") var minRentInfo: String? = null,
    @k72("rank_1_info") var rank1Info: String? = null,
    @k72("rank_2_info") var rank2Info: String? = null,
    @k72("ranks_header") var ranksHeader: String? = null,
    @k72("remaining_count_info") var remainingCountInfo: String? = null,
    @k72("remaining_gains_info") var remainingGainsInfo: String? = null,
    @k72("tos_link") var tosLink: String? = null,
    @k72("tos_text") var tosText: String? = null,
) {
    // The section as the referral details' binding reads it.
    val title: String? get() = detailTitle
    val firstLevelLabel: String? get() = rank1Info
    val secondLevelLabel: String? get() = rank2Info
    val paymentType: String? get() = gainTableHeader
    val description: String? get() = gainTableInfo
    val firstStep: String? get() = minRentInfo
    val secondStep: String? get() = remainingCountInfo
    val thirdStep: String? get() = remainingGainsInfo
    val earningsLabel: String? get() = benefitedCountInfo
    val terms: String? get() = tosText
    val footer: String? get() = ranksHeader
}
