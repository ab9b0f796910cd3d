package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Only limit is a property here; Filter is declared but never held by this request.
 */
class CarWashPlaceRequest () {

    @LookupName("limit")
    private var limit: Int = 1000

    /**
     * Empty strings are sent as given for username, name and year filters.
     */
    data class Filter(@LookupName("username")
                      private var username: String = "",

                      @LookupName("first_name__contains")
                      private var firstNameContains: String = "",

                      @LookupName("created_date__year_gte")
                      private var createdbyYear: String = "")
}
