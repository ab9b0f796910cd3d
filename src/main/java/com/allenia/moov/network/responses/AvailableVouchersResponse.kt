/*
 * Gson model of the vouchers available to a user: a referral flag, counts, voucher and conditional
 * campaign lists, and a prompt text. Hand-written equals, hashCode and toString all cover the same
 * six fields.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class AvailableVouchersResponse {

    @SerializedName("raf_enabled")
    var rafEnabled: Boolean? = null

    @SerializedName("voucher_count")
    private var voucherCount: Int? = null

    @SerializedName("total_rent_count")
    var totalRentCount: Int? = null

    /**
     * Both lists are lateinit. If the JSON omits either key, reading it throws, and so do equals,
     * hashCode and toString.
     */
    @SerializedName("voucher_list")
    lateinit var voucherList: ArrayList<VoucherList>

    @SerializedName("conditional_campaigns")
    lateinit var conditionalCampaigns: ArrayList<ConditionalList>

    @SerializedName("voucher_prompt_text")
    var voucherPrompText: VoucherPromptText? = null


    /**
     * The lists are compared with ArrayList equality, so elements must match in the same order by
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableVouchersResponse) return false

        if (rafEnabled != other.rafEnabled) return false
        if (voucherCount != other.voucherCount) return false
        if (totalRentCount != other.totalRentCount) return false
        if (voucherList != other.voucherList) return false
        if (conditionalCampaigns != other.conditionalCampaigns) return false
        if (voucherPrompText != other.voucherPrompText) return false

        return true
    }

    /**
     * Multiplies by 31 before adding each field's hash, with null nullable fields counting as 0.
     * For example, with every nullable field null and both lists empty, the result is 31 for the
     * voucher list's hash of 1, then 31*31+1 = 962.
     */
    override fun hashCode(): Int {
        var result = rafEnabled?.hashCode() ?: 0
        result = 31 * result + (voucherCount?.hashCode() ?: 0)
        result = 31 * result + (totalRentCount?.hashCode() ?: 0)
        result = 31 * result + voucherList.hashCode()
        result = 31 * result + conditionalCampaigns.hashCode()
        result = 31 * result + (voucherPrompText?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "AvailableVouchersResponse(" +
                "rafEnabled=$rafEnabled, " +
                "voucherCount=$voucherCount, " +
                "totalRentCount=$totalRentCount, " +
                "voucherList=$voucherList, " +
                "conditionalCampaigns=$conditionalCampaigns, " +
                "voucherPrompText=$voucherPrompText)"
    }
}
