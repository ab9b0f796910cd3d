package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Nests the "act" object, which carries the target uri.
 */
data class ObsalioPushNotifModelSub(
    @field:LookupName("act")
    val act:ObsalioPushActModel
)
