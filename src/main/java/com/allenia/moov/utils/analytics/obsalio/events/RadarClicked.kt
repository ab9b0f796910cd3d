/*
 * An event with one optional user id, written under key "ea", while ObsalioEventLogin writes the
 * same kind of value under "uid".
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RadarClicked : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @SerializedName("ea")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "rdb"
    }
}
