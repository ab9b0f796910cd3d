package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Fixed query for up to 100 announcements in the MOOV domain, ordered by slot, from the first
 * record.
 */
class CampaignRequest () {


    @LookupName("filter")
    private val filter: Filter = Filter()

    @LookupName("order_by")
    private var orderBy: List<String>? = listOf("slot")

    @LookupName("limit")
    private var limit: Int = 100

    @LookupName("skip")
    private var skip: Int = 0

    @LookupName("domain")
    private var domain: String = "MOOV"

    /**
     * The filter always asks for the "announcements" content type unless changed here.
     */
    data class Filter(@LookupName("content_type")
                      private var ContentType: String = "announcements")
}
