/*
 * An event holding a cancel reason, a rent id and a user id; every setter takes a nullable value
 * and stores it without trimming or validation.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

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

    /**
     * Free text from the caller; no length or content check is made here.
     */
    @SerializedName("ee")
    private var cancelReason: String? = null

    @SerializedName("ea")
    private var rentId: String? = null

    @SerializedName("eb")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "wat"
    }
}
