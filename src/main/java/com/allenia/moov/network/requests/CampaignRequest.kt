/*
 * Gson body for a fixed query that takes no constructor arguments, so every instance asks for
 * announcements in the MOOV domain, ordered by slot, 100 records from offset zero.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

class CampaignRequest () {


    @SerializedName("filter")
    private val filter: Filter = Filter()

    @SerializedName("order_by")
    private var orderBy: List<String>? = listOf("slot")

    @SerializedName("limit")
    private var limit: Int = 100

    @SerializedName("skip")
    private var skip: Int = 0

    @SerializedName("domain")
    private var domain: String = "MOOV"

    data class Filter(@SerializedName("content_type")
                      private var ContentType: String = "announcements")
}
