package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Keys here are camelCase, unlike the snake_case used by most other requests.
 */
data class InstallmentRequest(@LookupName("packageId") private val packageId: Int,
                         @LookupName("paymentProfileId") private val paymentProfileId: String)
