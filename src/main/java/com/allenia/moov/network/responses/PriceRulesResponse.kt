package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key in its SerializedName; renaming a property is safe only if the
 * key string stays. Every field has a default, so a rule missing any key still builds: ids and
 * slot fall back to 0, the rest to null. Texts come in pairs, a plain field and an "_en" one, so
 * display code must pick one per language and handle either being null.
 */
data class PriceRulesResponse(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("slot")
    var slot: Int = 0,

    @SerializedName("sub_rule")
    var subRule: String? = null,

    @SerializedName("name_en")
    var nameEn: String? = null,

    @SerializedName("rent_summary_text")
    var rentSummaryText: String? = null,

    @SerializedName("rent_summary_text_en")
    var rentSummaryTextEn: String? = null,

    @SerializedName("rent_summary_title_text")
    var rentSummaryTitleText: String? = null,

    @SerializedName("rent_summary_title_text_en")
    var rentSummaryTitleTextEn: String? = null,

    @SerializedName("title_text")
    var titleText: String? = null,

    @SerializedName("title_text_en")
    var titleTextEn: String? = null,

    @SerializedName("tooltip_text")
    var tooltipText: String? = null,

    @SerializedName("tooltip_text_en")
    var tooltipTextEn: String? = null,

    @SerializedName("mobile_icon")
    var mobileIcon: String? = null,

    @SerializedName("mobile_icon_url")
    var mobileIconUrl: String? = null,

    @SerializedName("amount_type")
    var amountType: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("mobile_description")
    var mobileDescription: String? = null,

    @SerializedName("mobile_description_en")
    var mobileDescriptionEn: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("slug_en")
    var slugEn: String? = null,

    @SerializedName("amount_with_voucher")
    var amountWithVoucher: Double? = null
)
