package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so any key may be missing from the payload; status maps through the
 * names on StatusFind.
 */
data class InvitedResponse(
    @field:LookupName("customer")
    val customer: String?,
    @field:LookupName("coupon")
    val coupon: String?,
    @field:LookupName("inviter_coupon")
    val inviterCoupon: String?,
    @field:LookupName("invited")
    val invited: String?,
    @field:LookupName("invited_email")
    val invitedEmail: String?,
    @field:LookupName("invited_phone")
    val invitedPhone: String?,
    @field:LookupName("status")
    val status: StatusFind?
)
