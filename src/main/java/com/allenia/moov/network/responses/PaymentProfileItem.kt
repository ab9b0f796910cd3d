package com.allenia.moov.network.responses

import com.allenia.moov.network.responses.profile.AddressResponse
import com.google.gson.annotations.SerializedName as LookupName

/**
 * One saved payment method; all fields are nullable, so a partial record still parses.
 */
data class PaymentProfileItem(
    @LookupName("id")
    val id: String?,
    @LookupName("alias")
    val alias: String?,
    @LookupName("company_id")
    val companyId: String?,
    @LookupName("payment_type")
    val paymentType: String?,
    @LookupName("payment_type_model_id")
    val paymentTypeModelId: String?,
    @LookupName("customer_address_id")
    val customerAddressId: String?,
    @LookupName("is_default")
    val isDefault: Boolean?,
    @LookupName("customer_address")
    val customerAddress: AddressResponse.AddressItem?
)
