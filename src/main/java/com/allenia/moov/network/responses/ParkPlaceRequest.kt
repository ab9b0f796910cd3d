package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Neither limit nor Filter is read inside this class, so they reach the request only through
 * serialization.
 */
class ParkPlaceRequest {
    @LookupName("limit")
    private val limit = 5000
    /**
     * Empty-string defaults are sent as they are unless the serializer drops them.
     */
    data class Filter(
        @LookupName("username")
        private val username: String = "",
        @LookupName("first_name__contains")
        private val firstNameContains: String = "",
        @LookupName("created_date__year_gte")
        private val createdbyYear: String = ""
    )
}
