/*
 * Mutable Gson model of a user's email, id, phone, language, nationality and name, all nullable.
 * The @SerializedName keys keep the JSON names fixed even if a property is renamed.
 */
package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName

data class AnalyticUser(
    @SerializedName("email")
    var email: String?,
    @SerializedName("customer_id")
    var customerId: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("nationality_code")
    var nationalityCode: String?,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?
)
