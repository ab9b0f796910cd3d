/*
 * Describes one saved payment profile that Gson decodes from JSON, tying a payment type to a
 * customer address.
 */
package com.allenia.moov.network.responses

import com.allenia.moov.network.responses.profile.AddressResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The address comes both as an id and as a nested
 * AddressResponse.AddressItem, and isDefault stays null rather than false when the key is absent.
 */
data class PaymentProfileItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("payment_type_model_id")
    val paymentTypeModelId: String?,
    @SerializedName("customer_address_id")
    val customerAddressId: String?,
    @SerializedName("is_default")
    val isDefault: Boolean?,
    @SerializedName("customer_address")
    val customerAddress: AddressResponse.AddressItem?
)
