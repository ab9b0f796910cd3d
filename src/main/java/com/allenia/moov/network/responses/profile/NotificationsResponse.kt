/*
 * Gson model of one notification, with its id, header, content, and a date kept as an unparsed
 * string.
 */
package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @field:SerializedName("id")
    val id:Int,
    @field:SerializedName("header")
    val header:String,
    @field:SerializedName("content")
    val content:String,
    @field:SerializedName("date")
    val date:String
)
