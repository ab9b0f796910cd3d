/*
 * Wraps a list of districts that Gson reads from the "data" key. Each DistrictList pairs a name
 * from "name" with an id from "id", and both have private setters, so only deserialization assigns
 * them.
 */
package com.allenia.moov.network.responses.profile

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class DistrictListResponse {

    @SerializedName("data")
    var data: ArrayList<DistrictList>? = null
        private set

    override fun toString(): String {
        return "DistrictListResponse(data=$data)"
    }

    class DistrictList {
        @SerializedName("name")
        var district: String? = null
            private set

        /**
         * Defaults to 0 when "id" is missing from an element, because the field is a non-null Int.
         */
        @SerializedName("id")
        var districtId: Int = 0
            private set

        override fun toString(): String {
            return "DistrictList(district=$district, districtId=$districtId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DistrictList) return false

            if (district != other.district) return false
            if (districtId != other.districtId) return false

            return true
        }

        /**
         * Mixes the name hash with the id: name "B" (hash 66) and id 7 give 66 * 31 + 7 = 2053.
         */
        override fun hashCode(): Int {
            var result = district!!.hashCode()
            result = 31 * result + districtId
            return result
        }
    }

    /**
     * Equal when both lists are null or when they hold equal DistrictList items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DistrictListResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data!!.hashCode()
    }
}
