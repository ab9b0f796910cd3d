/*
 * Gson model holding Android max and min version strings and a URL, read from fixed snake_case
 * JSON keys.
 */
package com.allenia.moov.utils.analytics.firebase.model

import com.google.gson.annotations.SerializedName

data class AppVersionInfo(
    @SerializedName("android_max_version")
    var maxVersion: String,
    @SerializedName("android_min_version")
    var minVersion: String,
    @SerializedName("android_url")
    var androidUrl: String
)
