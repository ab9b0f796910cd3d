/*
 * Carries an optional error string and user id for one event; each setter fills a private field
 * whose @SerializedName key, "eb" or "ea", names it in the payload.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class DriverLicence : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setError(error: String?) {
        this.error = error
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @SerializedName("eb")
    private var error: String? = null

    @SerializedName("ea")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "wbo"
    }
}
