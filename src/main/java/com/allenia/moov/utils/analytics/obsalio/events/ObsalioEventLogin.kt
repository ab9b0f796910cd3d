/*
 * An event holding only an optional user id under key "uid"; setUserId overwrites it, and passing
 * null clears any earlier value.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioEventLogin : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @SerializedName("uid")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "n:cl"
    }
}
