package com.allenia.moov.utils.analytics.obsalio

import com.obsalio.ObsalioUser
import com.obsalio.internal.Optional
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Keeps user attributes in private fields tagged with lookup names, which serve as the attribute
 * keys on the Obsalio side.
 */
class CustomObsalioUser : ObsalioUser() {
    fun setLicenceDate(licenceDate: Date?) {
        // A null date becomes an empty Optional rather than null, so the field stays non-null once
        // this setter has run.
        this.licenceDate = Optional.fromNullable(licenceDate)
    }

    @SerializedName("wu")
    private var licenceDate: Optional<Date>? = null

    /**
     * Has no setter here and stays null unless set some other way.
     */
    @SerializedName("zw")
    private var totalRentCount: Optional<Int>? = null
}
