/*
 * An event carrying a user id, a vehicle id, a vehicle name and an integer distance; each setter
 * stores its argument as given, and fields never set stay null.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RadarFound : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setVehicleDistance(vehicleDistance: Int?) {
        this.vehicleDistance = vehicleDistance
    }

    fun setVehicleId(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    fun setVehicleName(vehicleName: String?) {
        this.vehicleName = vehicleName
    }

    @SerializedName("ee")
    private var userId: String? = null

    /**
     * A plain Int with no unit or range check; whatever the caller passes is stored unchanged.
     */
    @SerializedName("ec")
    private var vehicleDistance: Int? = null

    @SerializedName("ea")
    private var vehicleId: String? = null

    @SerializedName("eb")
    private var vehicleName: String? = null

    companion object {
        private const val EVENT_CODE = "yur"
    }
}
