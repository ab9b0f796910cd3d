package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Title, content, alert type and image URL are required; either button title may be missing, so
 * hide that button.
 */
data class CustomGenericModalErrorResponse(
    @LookupName("title") val title: String,
    @LookupName("content") val content: String,
    @LookupName("alert_type") val alertType: String,
    @LookupName("image_url") val imageUrl: String,
    @LookupName("primary_button_title") val primaryButtonTitle: String?,
    @LookupName("secondary_button_title") val secondaryButtonTitle: String?
)
