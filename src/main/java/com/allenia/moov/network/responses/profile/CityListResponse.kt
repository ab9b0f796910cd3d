/*
 * Wraps a list of cities that Gson reads from the "data" key, each CityList pairing a name with a
 * numeric id. Both classes expose read-only properties that only deserialization assigns.
 */
package com.allenia.moov.network.responses.profile

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class CityListResponse {

    @SerializedName("data")
    var data: ArrayList<CityList>? = null
        private set

    override fun toString(): String {
        return "CityListResponse(data=$data)"
    }

    class CityList {
        @SerializedName("name")
        var city: String? = null
            private set

        /**
         * This is a non-null Int starting at 0, so an element whose JSON lacks "id" reports 0.
         */
        @SerializedName("id")
        var cityId: Int = 0
            private set

        override fun toString(): String {
            return "CityList(city=$city, cityId=$cityId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CityList) return false

            if (city != other.city) return false
            if (cityId != other.cityId) return false

            return true
        }

        /**
         * For example, name "A" (hash 65) and id 34 give 65 * 31 + 34 = 2049.
         */
        override fun hashCode(): Int {
            var result = city!!.hashCode()
            result = 31 * result + cityId
            return result
        }
    }

    /**
     * Equal when both lists are null or when they hold equal CityList items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityListResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data!!.hashCode()
    }
}
