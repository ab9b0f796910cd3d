package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Request body that starts a rent; only payment profile and vehicle are required, every other
 * field may be null.
 */
data class StartRentRequest(
    @LookupName("addon_id")
    private val addonId: String?,
    @LookupName("package_id")
    private val packageId: Int?,
    @LookupName("payment_profile_id")
    private val paymentProfileId: String,
    @LookupName("rule_id")
    private val ruleId: Int?,
    @LookupName("vehicle_id")
    private val vehicleId: String,
    @LookupName("voucher_code")
    private val voucherCode: String?,
    @LookupName("reason")
    private val reason: String?,
    @LookupName("price_rule_id")
    private val priceRuleId: Int?,
    @LookupName("preauth_3d_verified")
    private val preauth3dVerified: Boolean?,
    @LookupName("is_started_with_route_suggestion")
    private val isStartedWithRoute: Boolean?,
    @LookupName("installments")
    private val installments: Int?,
)
