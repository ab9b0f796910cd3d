package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Serialized under the snake_case keys in LookupName; alias is the only field that may be null.
 */
data class AddPaymentProfileRequest (
    @LookupName("alias") private val alias: String?,
    @LookupName("payment_type") private val paymentType: String,
    @LookupName("payment_type_model_id") private val paymentTypeModelId: String,
    @LookupName("customer_address_id") private val customerAddressId: String,
    @LookupName("is_default") private val isDefault: Boolean)
