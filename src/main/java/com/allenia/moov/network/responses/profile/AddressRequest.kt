/*
 * Holds the fields of an address as a JSON body, with Gson mapping each constructor property to
 * the snake_case key in its SerializedName annotation. Every property is private and has no
 * getter, so once the object is built its values can be reached only through Gson reflection,
 * toString, equals and hashCode. equals and hashCode walk the same sixteen fields, so equal
 * requests always hash alike.
 */
package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

class AddressRequest constructor(
    @SerializedName("address_title") private val addressTitle: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("address") private val address: String?,
    @SerializedName("city_id") private val cityId: Int?,
    @SerializedName("identity_number") private val identityNumber: String?,
    @SerializedName("township_id") private val townshipId: Int?,
    @SerializedName("district_id") private val districtId: Int?,
    @SerializedName("postal_code") private val postalCode: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("tax_no") private val taxNo: String?,
    @SerializedName("tax_office") private val taxOffice: String?,
    @SerializedName("address_type") private val addressType: Int?,
    @SerializedName("is_default") private val isDefault: Boolean?,
    @SerializedName("company_title") private val companyTitle: String?,
    @SerializedName("address_address_type") private val addressAddressType: String?){

    /**
     * This field has no constructor parameter and nothing in this class assigns it, so a request
     * built through the constructor carries null here. Only reflection-based deserialization could
     * set it.
     */
    @SerializedName("accounting_id")
    private val accountingId: String? = null


    override fun toString(): String {
        return "AddressRequest(addressTitle=$addressTitle, name=$name, address=$address, cityId=$cityId, identityNumber=$identityNumber, townshipId=$townshipId, districtId=$districtId, postalCode=$postalCode, phone=$phone, taxNo=$taxNo, taxOffice=$taxOffice, addressType=$addressType, isDefault=$isDefault, companyTitle=$companyTitle, accountingId=$accountingId, addressAddressType=$addressAddressType)"
    }

    /**
     * Compares field by field with Kotlin's null-aware !=, so two nulls count as equal and a null
     * never equals a non-null value. The first difference returns false without checking the
     * fields after it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressRequest) return false

        if (addressTitle != other.addressTitle) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (cityId != other.cityId) return false
        if (identityNumber != other.identityNumber) return false
        if (townshipId != other.townshipId) return false
        if (districtId != other.districtId) return false
        if (postalCode != other.postalCode) return false
        if (phone != other.phone) return false
        if (taxNo != other.taxNo) return false
        if (taxOffice != other.taxOffice) return false
        if (addressType != other.addressType) return false
        if (isDefault != other.isDefault) return false
        if (companyTitle != other.companyTitle) return false
        if (accountingId != other.accountingId) return false
        if (addressAddressType != other.addressAddressType) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the field's hash, or 0 for null, and the Int may wrap on
     * overflow. With every field null the result is 0. If only addressTitle is set, with hash h,
     * the result is h times 31 to the fifteenth power, because each of the fifteen later fields
     * multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = addressTitle?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (identityNumber?.hashCode() ?: 0)
        result = 31 * result + (townshipId?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (taxNo?.hashCode() ?: 0)
        result = 31 * result + (taxOffice?.hashCode() ?: 0)
        result = 31 * result + (addressType?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (companyTitle?.hashCode() ?: 0)
        result = 31 * result + (accountingId?.hashCode() ?: 0)
        result = 31 * result + (addressAddressType?.hashCode() ?: 0)
        return result
    }
}
