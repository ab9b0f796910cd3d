/*
 * Describes one voucher from a server reply. The four campaign strings come in through the
 * constructor or through Gson, and the other properties only through Gson writing the annotated
 * fields. Equality and hashing cover all thirteen properties, private ones included, so two
 * vouchers are equal only when every value matches. toString also prints the private fields.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class VoucherList(
        @field:SerializedName("campaign_header")
        val campaignHeader: String? = null,
        @field:SerializedName("campaign_image")
        val campaignImage: String? = null,
        @field:SerializedName("campaign_description")
        val campaignDescription: String? = null,
        @field:SerializedName("campaign_detail")
        val campaignDetail: String? = null) {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("discount_type")
    private val discountType: String? = null

    /**
     * This is kept as the raw wire string, and nothing here parses it as a number.
     */
    @SerializedName("amount")
    private val amount: String? = null

    @SerializedName("icon_text")
    val iconText: String? = null

    /**
     * Because this is a nullable Boolean, a missing key stays null, and equals treats null as
     * distinct from false.
     */
    @SerializedName("generate_icon_at_device")
    private val generateIconAtDevice: Boolean? = null

    @SerializedName("campaign_icon")
    private val campaignIcon: String? = null

    @SerializedName("is_available_for_all")
    private val isAvailableForAll: Boolean? = null

    @SerializedName("is_raf_gain")
    val isRafGain: Boolean? = null

    /**
     * Client-side selection state with no SerializedName; it still counts in equals and hashCode, so
     * toggling it changes a voucher's identity in sets and map keys.
     */
    var isSelected: Boolean = false


    override fun toString(): String {
        return "VoucherList(code=$code, discountType=$discountType, amount=$amount, iconText=$iconText, " +
                "generateIconAtDevice=$generateIconAtDevice, campaignHeader=$campaignHeader, campaignImage=$campaignImage, " +
                "campaignIcon=$campaignIcon, campaignDescription=$campaignDescription, campaignDetail=$campaignDetail, " +
                "isAvailableForAll=$isAvailableForAll, isRafGain=$isRafGain, isSelected=$isSelected)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherList) return false

        // The comparisons run in a different order from the constructor. Order does not change the
        // result, since every property has to match.
        if (code != other.code) return false
        if (discountType != other.discountType) return false
        if (amount != other.amount) return false
        if (iconText != other.iconText) return false
        if (generateIconAtDevice != other.generateIconAtDevice) return false
        if (campaignHeader != other.campaignHeader) return false
        if (campaignImage != other.campaignImage) return false
        if (campaignIcon != other.campaignIcon) return false
        if (campaignDescription != other.campaignDescription) return false
        if (campaignDetail != other.campaignDetail) return false
        if (isAvailableForAll != other.isAvailableForAll) return false
        if (isRafGain != other.isRafGain) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (iconText?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the elvis gives 0 for null,
        // so the three states hash differently.
        result = 31 * result + (generateIconAtDevice?.hashCode() ?: 0)
        result = 31 * result + (campaignHeader?.hashCode() ?: 0)
        result = 31 * result + (campaignImage?.hashCode() ?: 0)
        result = 31 * result + (campaignIcon?.hashCode() ?: 0)
        result = 31 * result + (campaignDescription?.hashCode() ?: 0)
        result = 31 * result + (campaignDetail?.hashCode() ?: 0)
        result = 31 * result + (isAvailableForAll?.hashCode() ?: 0)
        result = 31 * result + (isRafGain?.hashCode() ?: 0)
        // isSelected adds 1 or 0 rather than a Boolean hash, so toggling it changes the final
        // result by exactly 1.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }
}
