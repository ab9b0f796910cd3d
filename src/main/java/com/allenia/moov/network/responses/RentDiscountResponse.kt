/*
 * Maps a rent discount payload: the top-level data array becomes a list of Data entries, each
 * pairing an optional completed flag with a Rule. Rule keeps amounts as Doubles, start_at and
 * end_at as raw strings, and each display text in both a plain and an _en keyed variant.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so if the data key is absent this non-null list can still be
 * null at runtime.
 */
data class RentDiscountResponse(
    @SerializedName("data")
    var `data`: List<Data>
) {
    /**
     * rule is typed non-null but is filled the same way, so a missing rule key still yields null;
     * only completed is nullable by type.
     */
    data class Data(
        @SerializedName("completed")
        var completed: Boolean?,
        @SerializedName("rule")
        var rule: Rule
    ) {
        /**
         * Every field is nullable, so any subset of keys maps. Each text field has a twin whose
         * wire key ends in _en, and the two are held separately.
         */
        data class Rule(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("name_en")
            var nameEn: String?,
            @SerializedName("rule_type")
            var ruleType: String?,
            @SerializedName("rule")
            var rule: String?,
            @SerializedName("sub_rule")
            var subRule: String?,
            @SerializedName("amount_type")
            var amountType: String?,
            @SerializedName("amount")
            var amount: Double?,
            @SerializedName("amount_with_voucher")
            var amountWithVoucher: Double?,
            @SerializedName("start_at")
            var startAt: String?,
            @SerializedName("end_at")
            var endAt: String?,
            @SerializedName("slot")
            var slot: Int?,
            @SerializedName("title_text")
            var titleText: String?,
            @SerializedName("tooltip_text")
            var tooltipText: String?,
            @SerializedName("rent_summary_title_text")
            var rentSummaryTitleText: String?,
            @SerializedName("rent_summary_text")
            var rentSummarytext: String?,
            @SerializedName("title_text_en")
            var titleTextEn: String?,
            @SerializedName("tooltip_text_en")
            var tooltipTextEn: String?,
            @SerializedName("rent_summary_title_text_en")
            var rentSummaryTitleTextEn: String?,
            @SerializedName("rent_summary_text_en")
            var rentSummaryTextEn: String?,
            @SerializedName("mobile_icon")
            var mobileIcon: String?
        )
    }
}
