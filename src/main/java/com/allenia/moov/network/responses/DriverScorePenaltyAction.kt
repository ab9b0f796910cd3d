/*
 * Holds a penalty action message with an optional crash popup title and body, and parcels them as
 * three strings in a fixed order that DriverScorePenaltyActionCreator reads back in the same
 * order. DriverScoreDetail embeds these records in its own Parcel by calling writeToParcel and
 * CREATOR directly.
 */
package com.allenia.moov.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverScorePenaltyAction(
        @SerializedName("message")
        val message: String,
        @SerializedName("crash_popup_title")
        val crashPopupTitle: String?,
        @SerializedName("crash_popup_body")
        val crashPopupBody: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.message)
        out.writeString(this.crashPopupTitle)
        out.writeString(this.crashPopupBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverScorePenaltyAction> = DriverScorePenaltyActionCreator()
    }

    class DriverScorePenaltyActionCreator: Parcelable.Creator<DriverScorePenaltyAction>{
        override fun createFromParcel(parcel: Parcel): DriverScorePenaltyAction {
            // message was written from a non-null property, so !! holds while the read position is
            // right; the two popup strings may come back null.
            val message = parcel.readString()!!
            val crashTitle = parcel.readString()
            val crashBody = parcel.readString()
            return  DriverScorePenaltyAction(message, crashTitle, crashBody)
        }

        override fun newArray(size: Int): Array<DriverScorePenaltyAction?> {
            return arrayOfNulls(size)
        }

    }
}
