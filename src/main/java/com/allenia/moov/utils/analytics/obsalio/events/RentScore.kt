/*
 * An event with two integer scores, cleaning under "ed" and driving under "ec"; no range is
 * enforced, so any Int, negatives included, is stored.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RentScore : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setCleaningScore(cleaningScore: Int?) {
        this.cleaningScore = cleaningScore
    }

    fun setDrivingScore(drivingScore: Int?) {
        this.drivingScore = drivingScore
    }

    @SerializedName("ed")
    private var cleaningScore: Int? = null

    @SerializedName("ec")
    private var drivingScore: Int? = null

    companion object {
        private const val EVENT_CODE = "gii"
    }
}
