package com.allenia.moov.network.responses.profile

import unnamed.LookupName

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
