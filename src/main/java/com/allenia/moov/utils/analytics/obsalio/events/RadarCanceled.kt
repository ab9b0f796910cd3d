/*
 * An event pairing an optional cancel date with an optional user id; each setter only stores its
 * argument, so either field can stay null or be cleared by passing null.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class RadarCanceled : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setCancelDate(cancelDate: Date?) {
        this.cancelDate = cancelDate
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @SerializedName("fi")
    private var cancelDate: Date? = null

    @SerializedName("ea")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "uxv"
    }
}
