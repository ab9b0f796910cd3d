/*
 * Holds store URLs and version strings for Android and iOS plus a mandatory flag, each read by
 * Gson from its annotated JSON key.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class ForceUpdateResponse(
    @SerializedName("android_url")
    private val androidUrl: String,

    @SerializedName("ios_url")
    private val iosUrl: String,

    @SerializedName("android_version")
    private val androidVersion: String,

    @SerializedName("ios_version")
    private val iosVersion: String,

    @SerializedName("mandatory")
    private val isMandatory: Boolean
)
