/*
 * Holds an invitation reply read by Gson: a result flag, a code, its expiry as both a day count
 * and a date string, the invited email and phone, a discount amount and a content text. Callers
 * can read only invitationCode, expireDays, discountAmount and contentText. The other four fields
 * are private and appear only in toString, equals and hashCode. Every field is nullable and stays
 * null when its key is absent.
 */
package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

class InviteResponse {

    @SerializedName("result")
    private var result: Boolean? = null

    @SerializedName("invitation_code")
    var invitationCode: String? = null
        private set

    @SerializedName("expire_days")
    var expireDays: Int? = null
        private set

    @SerializedName("expire_date")
    private var expireDate: String? = null

    @SerializedName("invited_email")
    private var invitedEmail: String? = null

    @SerializedName("invited_phone")
    private var invitedPhone: String? = null

    /**
     * Kept as the string sent in the JSON; nothing here parses it into a number.
     */
    @SerializedName("discount_amount")
    var discountAmount: String? = null
        private set

    @SerializedName("content_text")
    var contentText: String? = null
        private set

    override fun toString(): String {
        return "InviteResponse(result=$result, invitationCode=$invitationCode, expireDays=$expireDays, expireDate=$expireDate, invitedEmail=$invitedEmail, invitedPhone=$invitedPhone, discountAmount=$discountAmount, contentText=$contentText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteResponse) return false

        if (result != other.result) return false
        if (invitationCode != other.invitationCode) return false
        if (expireDays != other.expireDays) return false
        if (expireDate != other.expireDate) return false
        if (invitedEmail != other.invitedEmail) return false
        if (invitedPhone != other.invitedPhone) return false
        if (discountAmount != other.discountAmount) return false
        if (contentText != other.contentText) return false

        return true
    }

    /**
     * The local is named result1 because result already names the field read on the first line.
     * The eight fields fold with the multiplier 31 and each null adds 0, so a reply with every key
     * absent hashes to 0.
     */
    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (invitationCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (expireDays?.hashCode() ?: 0)
        result1 = 31 * result1 + (expireDate?.hashCode() ?: 0)
        result1 = 31 * result1 + (invitedEmail?.hashCode() ?: 0)
        result1 = 31 * result1 + (invitedPhone?.hashCode() ?: 0)
        result1 = 31 * result1 + (discountAmount?.hashCode() ?: 0)
        result1 = 31 * result1 + (contentText?.hashCode() ?: 0)
        return result1
    }
}
