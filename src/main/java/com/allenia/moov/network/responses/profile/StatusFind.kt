package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName gives the lowercase wire value it matches.
 */
enum class StatusFind(){
    @SerializedName("pending")
    PENDING,
    @SerializedName("acquired")
    ACQUIRED,
    @SerializedName("used")
    USED
}
