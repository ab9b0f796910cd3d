package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper; the Obsalio payload sits under the "_nm" key.
 */
data class ObsalioPushNotifModel(
    @field:SerializedName("_nm")
    val nm:ObsalioPushNotifModelSub
)
