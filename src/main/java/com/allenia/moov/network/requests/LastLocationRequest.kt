/*
 * Gson body carrying one string under the key last_rent_location.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class LastLocationRequest (@SerializedName("last_rent_location") private val lastRentLocation: String)
