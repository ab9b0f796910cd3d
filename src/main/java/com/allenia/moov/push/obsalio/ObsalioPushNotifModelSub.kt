package com.allenia.moov.push.obsalio

import unnamed.LookupName

/**
 * Nests the "act" object, which carries the target uri.
 */
data class ObsalioPushNotifModelSub(
    @field:LookupName("act")
    val act:ObsalioPushActModel
)
