/*
 * An event with one optional visit date under key "fi"; its code comes from EVENT_CODE, so every
 * instance reports the same code whatever date is set.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class InvitePageVisited : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setVisitDate(visitDate: Date?) {
        this.visitDate = visitDate
    }

    @SerializedName("fi")
    private var visitDate: Date? = null

    companion object {
        private const val EVENT_CODE = "qoz"
    }
}
