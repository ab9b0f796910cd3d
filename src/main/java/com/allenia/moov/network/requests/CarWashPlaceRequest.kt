/*
 * Gson body whose only field is limit, which defaults to 1000.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

class CarWashPlaceRequest () {

    @SerializedName("limit")
    private var limit: Int = 1000

    /**
     * Each Filter field defaults to an empty string and is written under the snake_case key shown.
     */
    data class Filter(@SerializedName("username")
                      private var username: String = "",

                      @SerializedName("first_name__contains")
                      private var firstNameContains: String = "",

                      @SerializedName("created_date__year_gte")
                      private var createdbyYear: String = "")
}
