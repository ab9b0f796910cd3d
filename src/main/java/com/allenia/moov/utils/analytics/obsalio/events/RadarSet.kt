/*
 * An event recording a start and end date, an integer range, a user id and a vehicle gear string;
 * the setters can be called in any order and none of them checks the others.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import java.util.Date
import com.google.gson.annotations.SerializedName

class RadarSet : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setEndDate(endDate: Date?) {
        this.endDate = endDate
    }

    fun setRange(range: Int?) {
        this.range = range
    }

    fun setStartDate(startDate: Date?) {
        this.startDate = startDate
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setVehicleGear(vehicleGear: String?) {
        this.vehicleGear = vehicleGear
    }

    /**
     * Nothing ties endDate to startDate, so an end before the start is stored unchanged.
     */
    @SerializedName("fj")
    private var endDate: Date? = null

    @SerializedName("ec")
    private var range: Int? = null

    @SerializedName("fi")
    private var startDate: Date? = null

    @SerializedName("eb")
    private var userId: String? = null

    @SerializedName("ea")
    private var vehicleGear: String? = null

    companion object {
        private const val EVENT_CODE = "rgw"
    }
}
