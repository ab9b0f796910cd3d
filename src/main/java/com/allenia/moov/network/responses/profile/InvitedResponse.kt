/*
 * Gson model of one invitation: the inviter, the invitee's email and phone, both coupons, and a
 * StatusFind status.
 */
package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON comes through as null.
 */
data class InvitedResponse(
    @field:SerializedName("customer")
    val customer: String?,
    @field:SerializedName("coupon")
    val coupon: String?,
    @field:SerializedName("inviter_coupon")
    val inviterCoupon: String?,
    @field:SerializedName("invited")
    val invited: String?,
    @field:SerializedName("invited_email")
    val invitedEmail: String?,
    @field:SerializedName("invited_phone")
    val invitedPhone: String?,
    @field:SerializedName("status")
    val status: StatusFind?
)
