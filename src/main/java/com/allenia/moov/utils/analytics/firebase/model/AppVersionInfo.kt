package com.allenia.moov.utils.analytics.firebase.model

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Keys are platform-prefixed, so an iOS app can share the same remote values.
 */
data class AppVersionInfo(
    @LookupName("android_max_version")
    var maxVersion: String,
    @LookupName("android_min_version")
    var minVersion: String,
    @LookupName("android_url")
    var androidUrl: String
)
