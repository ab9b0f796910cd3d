package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Fields are non-null, so each key is expected in every notification.
 */
data class NotificationsResponse(
    @field:LookupName("id")
    val id:Int,
    @field:LookupName("header")
    val header:String,
    @field:LookupName("content")
    val content:String,
    @field:LookupName("date")
    val date:String
)
