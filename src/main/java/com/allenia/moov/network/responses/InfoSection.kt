/*
 * Holds the text blocks of an info section, parsed by Gson from snake_case keys. It exposes them
 * again under other names through getters that read the stored fields on each call. The getters
 * keep no state, so changing a stored field changes what its alias returns.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class InfoSection(
    @SerializedName("benefited_count_info") var benefitedCountInfo: String? = null,
    @SerializedName("detail_title") var detailTitle: String? = null,
    @SerializedName("gain_table_header") var gainTableHeader: String? = null,
    @SerializedName("gain_table_info") var gainTableInfo: String? = null,
    @SerializedName("header") var header: String? = null,
    @SerializedName("min_rent_info") var minRentInfo: String? = null,
    @SerializedName("rank_1_info") var rank1Info: String? = null,
    @SerializedName("rank_2_info") var rank2Info: String? = null,
    @SerializedName("ranks_header") var ranksHeader: String? = null,
    @SerializedName("remaining_count_info") var remainingCountInfo: String? = null,
    @SerializedName("remaining_gains_info") var remainingGainsInfo: String? = null,
    @SerializedName("tos_link") var tosLink: String? = null,
    @SerializedName("tos_text") var tosText: String? = null,
) {
    // The section as the referral details' binding reads it.
    val title: String? get() = detailTitle
    val firstLevelLabel: String? get() = rank1Info
    val secondLevelLabel: String? get() = rank2Info
    val paymentType: String? get() = gainTableHeader
    val description: String? get() = gainTableInfo
    /**
     * The three steps map in order to the min rent, remaining count and remaining gains texts.
     */
    val firstStep: String? get() = minRentInfo
    val secondStep: String? get() = remainingCountInfo
    val thirdStep: String? get() = remainingGainsInfo
    val earningsLabel: String? get() = benefitedCountInfo
    val terms: String? get() = tosText
    /**
     * Reads ranks_header rather than header, and neither header nor tos_link has an alias here.
     */
    val footer: String? get() = ranksHeader
}
