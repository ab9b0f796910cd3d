package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Records a visit time under key "fi", and the event is identified by the code below.
 */
class AirportPageVisited : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setVisitDate(visitDate: Date?) {
        this.visitDate = visitDate
    }

    @SerializedName("fi")
    private var visitDate: Date? = null

    companion object {
        /**
         * The event code must match the one defined for this event in Obsalio, or the event is
         * filed under another name.
         */
        private const val EVENT_CODE = "hmr"
    }
}
