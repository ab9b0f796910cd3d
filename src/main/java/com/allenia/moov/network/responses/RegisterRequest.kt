/*
 * Serializes as a JSON object with phone and device_id keys.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("device_id")
    val deviceId: String,
)
