/*
 * Models a reply of agreement text split into numbered slots, with totals for slot count and
 * duration. Gson fills the fields, and the totals and every AgreementText entry feed equality,
 * hashing and the debug string.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

class VideoTextResponse {
    @SerializedName("total_slot")
    private var totalSlot: Int = 0
    @SerializedName("total_duration")
    var totalDuration: Int = 0
        private set
    @SerializedName("agreement_text")
    lateinit var agreementText: ArrayList<AgreementText>
        private set


    override fun toString(): String {
        return "VideoTextResponse(totalSlot=$totalSlot, totalDuration=$totalDuration, agreementText=$agreementText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTextResponse) return false

        if (totalSlot != other.totalSlot) return false
        if (totalDuration != other.totalDuration) return false
        if (agreementText != other.agreementText) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, so totalSlot 2 and totalDuration 30 give 31*2 +
        // 30 = 92 before the list hash is folded in.
        var result = totalSlot.hashCode()
        result = 31 * result + totalDuration.hashCode()
        result = 31 * result + agreementText.hashCode()
        return result
    }


    class AgreementText {
        @SerializedName("slot")
        var slot: Int = 0
            private set

        @SerializedName("text")
        var text: String? = null
            private set

        @SerializedName("duration")
        private var duration: Int = 0

        override fun hashCode(): Int {
            var result = slot.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + duration.hashCode()
            return result
        }

        override fun toString(): String {
            return "AgreementText(slot=$slot, text=$text, duration=$duration)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AgreementText) return false

            if (slot != other.slot) return false
            if (text != other.text) return false
            if (duration != other.duration) return false

            return true
        }
    }
}
