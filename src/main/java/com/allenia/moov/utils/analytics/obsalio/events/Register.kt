/*
 * An event with an optional email, phone number and error string under keys "eb", "ea" and "ee";
 * each setter overwrites its field and null clears it.
 */
package com.allenia.moov.utils.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class Register : ObsalioEvent() {
    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setError(error: String?) {
        this.error = error
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    @SerializedName("eb")
    private var email: String? = null

    /**
     * Here the error goes under "ee", while DriverLicence writes its error under "eb".
     */
    @SerializedName("ee")
    private var error: String? = null

    @SerializedName("ea")
    private var phoneNumber: String? = null

    companion object {
        private const val EVENT_CODE = "unw"
    }
}
