/*
 * Analytics event for a video upload. It carries the user id and an error string, both optional,
 * and eventCode returns the fixed companion code.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class VideoUpload:ObsalioEvent() {
    companion object {
        private const val EVENT_CODE = "gos"
    }

    @SerializedName("ea")
    var userId:String?=null

    @SerializedName("eb")
    var error:String?=null

    override fun eventCode(): String {
        return EVENT_CODE
    }
}
