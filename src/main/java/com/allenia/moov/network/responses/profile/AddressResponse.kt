/*
 * Models a response carrying a list of addresses: Gson fills data from the "data" key and builds
 * each element as an AddressItem from the snake_case keys in its annotations. AddressItem has an
 * id and the place names city, township, district and country, next to the fields also sent in
 * AddressRequest. It implements Serializable, so items can pass through Java serialization.
 * Equality cascades: the response compares its lists, the list compares items in order, and each
 * item compares all twenty-one of its fields.
 */
package com.allenia.moov.network.responses.profile

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class AddressResponse {

    @SerializedName("data")
    var data: ArrayList<AddressItem>? = null
        /**
         * The private setter makes the list read-only to callers while Gson writes the backing
         * field by reflection. The list stays null when the "data" key is absent.
         */
        private set

    override fun toString(): String {
        return "AddressResponse(data=$data)"
    }

    /**
     * identityNumber, addressType and companyTitle are private, so callers cannot read them, yet
     * they still take part in toString, equals and hashCode.
     */
    class AddressItem constructor(
        @SerializedName("address_title") val addressTitle: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("township_id") val townshipId: Int?,
        @SerializedName("district_id") val districtId: Int?,
        @SerializedName("postal_code") val postalCode: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("tax_no") val taxNo: String?,
        @SerializedName("tax_office") val taxOffice: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("identity_number") private val identityNumber: String?,
        @SerializedName("address_type") private val addressType: Int?,
        @SerializedName("is_default") val isDefault: Boolean?,
        @SerializedName("company_title") private val companyTitle: String?,
        @SerializedName("address_address_type") val addressAddressType: String?): Serializable {

        /**
         * city, township, district and country have no constructor parameter, so an item made
         * through the constructor keeps them null. Only deserialization from JSON fills them,
         * alongside the numeric ids cityId, townshipId and districtId.
         */
        @SerializedName("city")
        val city: String? = null

        @SerializedName("township")
        val township: String? = null

        @SerializedName("district")
        val district: String? = null

        @SerializedName("country")
        val country: String? = null

        /**
         * This field is private and has no constructor parameter, so callers cannot read it and
         * only deserialization can set it.
         */
        @SerializedName("accounting_id")
        private val accountingId: String? = null

        override fun toString(): String {
            return "AddressItem(addressTitle=$addressTitle, name=$name, address=$address, cityId=$cityId, townshipId=$townshipId, districtId=$districtId, postalCode=$postalCode, phone=$phone, taxNo=$taxNo, taxOffice=$taxOffice, id=$id, city=$city, identityNumber=$identityNumber, township=$township, district=$district, country=$country, addressType=$addressType, isDefault=$isDefault, companyTitle=$companyTitle, accountingId=$accountingId, addressAddressType=$addressAddressType)"
        }

        /**
         * Returns false at the first of the twenty-one fields that differs. Null equals null, and
         * a null never equals a non-null value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressItem) return false

            if (addressTitle != other.addressTitle) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (cityId != other.cityId) return false
            if (townshipId != other.townshipId) return false
            if (districtId != other.districtId) return false
            if (postalCode != other.postalCode) return false
            if (phone != other.phone) return false
            if (taxNo != other.taxNo) return false
            if (taxOffice != other.taxOffice) return false
            if (id != other.id) return false
            if (city != other.city) return false
            if (identityNumber != other.identityNumber) return false
            if (township != other.township) return false
            if (district != other.district) return false
            if (country != other.country) return false
            if (addressType != other.addressType) return false
            if (isDefault != other.isDefault) return false
            if (companyTitle != other.companyTitle) return false
            if (accountingId != other.accountingId) return false
            if (addressAddressType != other.addressAddressType) return false

            return true
        }

        /**
         * Combines the same twenty-one fields as equals, each step multiplying by 31 and adding
         * the field's hash or 0 for null, so equal items always hash alike. An item with every
         * field null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = addressTitle?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (cityId?.hashCode() ?: 0)
            result = 31 * result + (townshipId?.hashCode() ?: 0)
            result = 31 * result + (districtId?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (taxNo?.hashCode() ?: 0)
            result = 31 * result + (taxOffice?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (identityNumber?.hashCode() ?: 0)
            result = 31 * result + (township?.hashCode() ?: 0)
            result = 31 * result + (district?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            result = 31 * result + (addressType?.hashCode() ?: 0)
            result = 31 * result + (isDefault?.hashCode() ?: 0)
            result = 31 * result + (companyTitle?.hashCode() ?: 0)
            result = 31 * result + (accountingId?.hashCode() ?: 0)
            result = 31 * result + (addressAddressType?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Delegates to ArrayList equality, which matches lists of the same length whose items are
     * pairwise equal in order. Two responses whose data are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressResponse) return false

        if (data != other.data) return false

        return true
    }

    /**
     * Returns 0 for a null list; otherwise it returns the list hash built from each AddressItem
     * hashCode, which agrees with equals above.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}
