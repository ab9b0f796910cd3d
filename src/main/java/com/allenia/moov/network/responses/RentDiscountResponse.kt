package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The data list is non-null, and each entry's rule is non-null too, so an empty list is the only
 * way to express no discounts here.
 */
data class RentDiscountResponse(
    @LookupName("data")
    var `data`: List<Data>
) {
    /**
     * completed is nullable, so callers must treat null separately from false rather than assume a
     * default.
     */
    data class Data(
        @LookupName("completed")
        var completed: Boolean?,
        @LookupName("rule")
        var rule: Rule
    ) {
        /**
         * Nearly every text field comes in a pair: a base key and an "_en" key, such as title_text
         * and title_text_en, and a caller picks one per language. amount and amountWithVoucher are
         * separate nullable Doubles, and one may be set while the other is null. startAt and endAt
         * stay raw strings with no parsing.
         */
        data class Rule(
            @LookupName("id")
            var id: Int?,
            @LookupName("name")
            var name: String?,
            @LookupName("name_en")
            var nameEn: String?,
            @LookupName("rule_type")
            var ruleType: String?,
            @LookupName("rule")
            var rule: String?,
            @LookupName("sub_rule")
            var subRule: String?,
            @LookupName("amount_type")
            var amountType: String?,
            @LookupName("amount")
            var amount: Double?,
            @LookupName("amount_with_voucher")
            var amountWithVoucher: Double?,
            @LookupName("start_at")
            var startAt: String?,
            @LookupName("end_at")
            var endAt: String?,
            @LookupName("slot")
            var slot: Int?,
            @LookupName("title_text")
            var titleText: String?,
            @LookupName("tooltip_text")
            var tooltipText: String?,
            @LookupName("rent_summary_title_text")
            var rentSummaryTitleText: String?,
            @LookupName("rent_summary_text")
            var rentSummarytext: String?,
            @LookupName("title_text_en")
            var titleTextEn: String?,
            @LookupName("tooltip_text_en")
            var tooltipTextEn: String?,
            @LookupName("rent_summary_title_text_en")
            var rentSummaryTitleTextEn: String?,
            @LookupName("rent_summary_text_en")
            var rentSummaryTextEn: String?,
            @LookupName("mobile_icon")
            var mobileIcon: String?
        )
    }
}
