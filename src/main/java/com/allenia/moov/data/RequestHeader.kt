/*
 * Gson-serialised request header carrying an id and coordinates, with both coordinates defaulting
 * to 0.0.
 */
package com.allenia.moov.data

import com.google.gson.annotations.SerializedName

class RequestHeader(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0
)
