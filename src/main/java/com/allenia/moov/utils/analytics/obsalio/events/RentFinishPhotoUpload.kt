/*
 * An event carrying a rent id, a user id and a damage-photo flag; every setter just stores its
 * argument in a private field keyed by @SerializedName.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class RentFinishPhotoUpload : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setIsDamagePhoto(isDamagePhoto: Boolean?) {
        this.isDamagePhoto = isDamagePhoto
    }

    fun setRentId(rentId: String?) {
        this.rentId = rentId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Nullable Boolean, so an unset flag stays null and is distinct from false.
     */
    @SerializedName("fg")
    private var isDamagePhoto: Boolean? = null

    @SerializedName("ea")
    private var rentId: String? = null

    @SerializedName("eb")
    private var userId: String? = null

    companion object {
        private const val EVENT_CODE = "fix"
    }
}
