package com.allenia.moov.data

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Coordinates default to 0.0 when no value is set.
 */
class RequestHeader(
    @JsonField("id")
    var id: String? = null,
    @JsonField("lat")
    var lat: Double = 0.0,
    @JsonField("lon")
    var lon: Double = 0.0
)
