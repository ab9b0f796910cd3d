package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Top-level wrapper; the Obsalio payload sits under the "_nm" key.
 */
data class ObsalioPushNotifModel(
    @field:LookupName("_nm")
    val nm:ObsalioPushNotifModelSub
)
