/*
 * Carries the server's text for a generic modal alert, read by Gson; alertType stays a raw string
 * and only the two button titles may be absent.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CustomGenericModalErrorResponse(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("alert_type") val alertType: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("primary_button_title") val primaryButtonTitle: String?,
    @SerializedName("secondary_button_title") val secondaryButtonTitle: String?
)
