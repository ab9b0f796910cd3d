/*
 * Immutable Gson model of a customer's id, language, coordinates, mail and phone. Every field is
 * nullable, so any of these keys may be missing from the JSON.
 */
package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticPreference(
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("user_latitude")
    val userLatitude: Double?,
    @SerializedName("user_longitude")
    val userLongitude: Double?,
    @SerializedName("mail")
    val mail: String?,
    @SerializedName("phone")
    val phone: String?
)
