/*
 * Gson body sent to start a rent, tying a vehicle and payment profile to optional package, addon,
 * pricing rule, voucher and instalment choices.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Only paymentProfileId and vehicleId are non-null. No parameter has a default, so callers must
 * pass every argument, passing null where a choice is absent.
 */
data class StartRentRequest(
    @SerializedName("addon_id")
    private val addonId: String?,
    @SerializedName("package_id")
    private val packageId: Int?,
    @SerializedName("payment_profile_id")
    private val paymentProfileId: String,
    @SerializedName("rule_id")
    private val ruleId: Int?,
    @SerializedName("vehicle_id")
    private val vehicleId: String,
    @SerializedName("voucher_code")
    private val voucherCode: String?,
    @SerializedName("reason")
    private val reason: String?,
    @SerializedName("price_rule_id")
    private val priceRuleId: Int?,
    @SerializedName("preauth_3d_verified")
    private val preauth3dVerified: Boolean?,
    @SerializedName("is_started_with_route_suggestion")
    private val isStartedWithRoute: Boolean?,
    @SerializedName("installments")
    private val installments: Int?,
)
