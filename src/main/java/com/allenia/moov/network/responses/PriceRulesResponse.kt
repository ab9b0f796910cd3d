package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each property maps to the JSON key in its LookupName; renaming a property is safe only if the
 * key string stays. Every field has a default, so a rule missing any key still builds: ids and
 * slot fall back to 0, the rest to null. Texts come in pairs, a plain field and an "_en" one, so
 * display code must pick one per language and handle either being null.
 */
data class PriceRulesResponse(

    @LookupName("id")
    var id: Int = 0,

    @LookupName("name")
    var name: String? = null,

    @LookupName("slot")
    var slot: Int = 0,

    @LookupName("sub_rule")
    var subRule: String? = null,

    @LookupName("name_en")
    var nameEn: String? = null,

    @LookupName("rent_summary_text")
    var rentSummaryText: String? = null,

    @LookupName("rent_summary_text_en")
    var rentSummaryTextEn: String? = null,

    @LookupName("rent_summary_title_text")
    var rentSummaryTitleText: String? = null,

    @LookupName("rent_summary_title_text_en")
    var rentSummaryTitleTextEn: String? = null,

    @LookupName("title_text")
    var titleText: String? = null,

    @LookupName("title_text_en")
    var titleTextEn: String? = null,

    @LookupName("tooltip_text")
    var tooltipText: String? = null,

    @LookupName("tooltip_text_en")
    var tooltipTextEn: String? = null,

    @LookupName("mobile_icon")
    var mobileIcon: String? = null,

    @LookupName("mobile_icon_url")
    var mobileIconUrl: String? = null,

    @LookupName("amount_type")
    var amountType: String? = null,

    @LookupName("amount")
    var amount: Double? = null,

    @LookupName("mobile_description")
    var mobileDescription: String? = null,

    @LookupName("mobile_description_en")
    var mobileDescriptionEn: String? = null,

    @LookupName("slug")
    var slug: String? = null,

    @LookupName("slug_en")
    var slugEn: String? = null,

    @LookupName("amount_with_voucher")
    var amountWithVoucher: Double? = null
)
