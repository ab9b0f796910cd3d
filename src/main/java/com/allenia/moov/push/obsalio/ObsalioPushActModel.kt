package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName

/**
 * Holds the "uri" value from the "act" block of a Obsalio push.
 */
data class ObsalioPushActModel(
    @field:SerializedName("uri")
    val uri:String
)
