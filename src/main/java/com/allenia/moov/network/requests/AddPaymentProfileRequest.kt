package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Serialized under the snake_case keys in SerializedName; alias is the only field that may be null.
 */
data class AddPaymentProfileRequest (
    @SerializedName("alias") private val alias: String?,
    @SerializedName("payment_type") private val paymentType: String,
    @SerializedName("payment_type_model_id") private val paymentTypeModelId: String,
    @SerializedName("customer_address_id") private val customerAddressId: String,
    @SerializedName("is_default") private val isDefault: Boolean)
