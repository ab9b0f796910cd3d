/*
 * The middle layer of the Obsalio payload: it holds the "act" block found under "_nm".
 */
package com.allenia.moov.push.obsalio

import com.google.gson.annotations.SerializedName

data class ObsalioPushNotifModelSub(
    @field:SerializedName("act")
    val act:ObsalioPushActModel
)
