/*
 * Gson body whose keys are camelCase, packageId and paymentProfileId, unlike the snake_case keys
 * elsewhere.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class InstallmentRequest(@SerializedName("packageId") private val packageId: Int,
                         @SerializedName("paymentProfileId") private val paymentProfileId: String)
