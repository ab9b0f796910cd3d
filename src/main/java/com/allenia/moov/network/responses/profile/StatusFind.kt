package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each constant's LookupName gives the lowercase wire value it matches.
 */
enum class StatusFind(){
    @LookupName("pending")
    PENDING,
    @LookupName("acquired")
    ACQUIRED,
    @LookupName("used")
    USED
}
