/*
 * Reads a boolean "result" key into a private field that starts false, so a missing key reads as
 * false. The value shows only through toString, equals and hashCode, which maps true to 1 and
 * false to 0.
 */
package com.allenia.moov.network.responses.profile

import com.google.gson.annotations.SerializedName

class DeleteAddressResponse {
    @SerializedName("result")
    private var result: Boolean = false

    override fun toString(): String {
        return "DeleteAddressResponse(result=$result)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAddressResponse) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return if (result) 1 else 0
    }
}
