/*
 * An event with one optional vehicle name under key "ea"; other events here use "ea" for other
 * fields, so a key's meaning depends on the event.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class PackageDetail : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setVehicleName(vehicleName: String?) {
        this.vehicleName = vehicleName
    }

    @SerializedName("ea")
    private var vehicleName: String? = null

    companion object {
        private const val EVENT_CODE = "mig"
    }
}
