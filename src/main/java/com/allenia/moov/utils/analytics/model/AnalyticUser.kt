package com.allenia.moov.utils.analytics.model

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Carries personal data such as name, email and phone under the keys given.
 */
data class AnalyticUser(
    @LookupName("email")
    var email: String?,
    @LookupName("customer_id")
    var customerId: String?,
    @LookupName("phone")
    var phone: String?,
    @LookupName("language")
    var language: String?,
    @LookupName("nationality_code")
    var nationalityCode: String?,
    @LookupName("first_name")
    var firstName: String?,
    @LookupName("last_name")
    var lastName: String?
)
