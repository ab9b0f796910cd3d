package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable so a preference can be sent before the user or location is known.
 */
data class AnalyticPreference(
    @LookupName("customer_id")
    val customerId: String?,
    @LookupName("language")
    val language: String?,
    @LookupName("user_latitude")
    val userLatitude: Double?,
    @LookupName("user_longitude")
    val userLongitude: Double?,
    @LookupName("mail")
    val mail: String?,
    @LookupName("phone")
    val phone: String?
)
