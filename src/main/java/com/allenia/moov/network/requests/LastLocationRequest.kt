package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The last rent location is sent as one preformatted string.
 */
data class LastLocationRequest (@LookupName("last_rent_location") private val lastRentLocation: String)
