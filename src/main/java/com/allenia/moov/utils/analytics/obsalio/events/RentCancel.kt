package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Records why a rent was cancelled, along with the rent and user ids.
 */
class RentCancel : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setCancelReason(cancelReason: String?) {
        this.cancelReason = cancelReason
    }

    fun setRentId(rentId: String?) {
        this.rentId = rentId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @LookupName("ee")
    private var cancelReason: String? = null

    @LookupName("ea")
    private var rentId: String? = null

    @LookupName("eb")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "wat"
    }
}
