package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Holds the "uri" value from the "act" block of a Obsalio push.
 */
data class ObsalioPushActModel(
    @field:LookupName("uri")
    val uri:String
)
