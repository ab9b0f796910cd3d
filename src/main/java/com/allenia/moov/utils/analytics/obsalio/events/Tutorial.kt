/*
 * Analytics event for the tutorial. It carries one optional duration in whole seconds under key
 * ec, and eventCode returns the fixed companion code.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class Tutorial: ObsalioEvent() {
    companion object {
        private const val EVENT_CODE = "clq"
    }

    @SerializedName(value="ec")
    var durationSecond:Int?=null

    override fun eventCode(): String {
        return EVENT_CODE
    }
}
