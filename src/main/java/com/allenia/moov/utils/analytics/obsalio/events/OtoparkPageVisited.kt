/*
 * Shaped like the other page-visit events: one nullable Date, set by setVisitDate and stored under
 * key "fi", with the event code fixed by EVENT_CODE.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class OtoparkPageVisited : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setVisitDate(visitDate: Date?) {
        this.visitDate = visitDate
    }

    @SerializedName("fi")
    private var visitDate: Date? = null

    companion object {
        private const val EVENT_CODE = "puh"
    }
}
