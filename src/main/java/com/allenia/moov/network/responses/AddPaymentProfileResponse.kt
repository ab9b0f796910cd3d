/*
 * Holds a payment profile returned after one is added, filled by Gson. Hand-written equals,
 * hashCode and toString all cover the same seven fields, so two responses with equal fields
 * compare and hash alike.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class AddPaymentProfileResponse {

    /**
     * id, alias, paymentType and paymentTypeModelId are lateinit. If the JSON lacks one of them,
     * reading it throws, and so do equals, hashCode and toString, which read all four.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("alias")
    lateinit var alias: String

    @SerializedName("company_id")
    var companyId: String? = null

    @SerializedName("payment_type")
    lateinit var paymentType: String

    @SerializedName("payment_type_model_id")
    lateinit var paymentTypeModelId: String

    @SerializedName("customer_address_id")
    var customerAddressId: String? = null

    @SerializedName("is_default")
    var isDefault = false

    /**
     * Folds each field into a running value, multiplying by 31 before each addition. A null field
     * counts as 0 and isDefault counts as 1 or 0, so objects equal under equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + paymentTypeModelId.hashCode()
        result = 31 * result + (customerAddressId?.hashCode() ?: 0)
        result = 31 * result + (if (isDefault) 1 else 0)

        return result
    }

    override fun toString(): String {
        return "AddPaymentProfileResponse(" +
                "id=$id, " +
                "alias=$alias, " +
                "companyId=$companyId, " +
                "paymentType=$paymentType, " +
                "paymentTypeModelId=$paymentTypeModelId, " +
                "customerAddressId=$customerAddressId, " +
                "isDefault=$isDefault" +
                ")"
    }

    /**
     * The is check accepts subclass instances too. After that, all seven fields must match, and
     * nullable ones match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPaymentProfileResponse) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (companyId != other.companyId) return false
        if (paymentType != other.paymentType) return false
        if (paymentTypeModelId != other.paymentTypeModelId) return false
        if (customerAddressId != other.customerAddressId) return false
        if (isDefault != other.isDefault) return false

        return true
    }
}
