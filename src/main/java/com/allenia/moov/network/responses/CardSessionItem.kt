package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LookupName

/**
 * All three fields are nullable Strings, which keeps the class Serializable and tolerant of absent
 * keys.
 */
data class CardSessionItem(
    @LookupName("session_token")
    val sessionToken: String?,
    @LookupName("card_token")
    val cardToken: String?,
    @LookupName("customer_id")
    val customerId: String?
) : Serializable {

    /**
     * The output includes both token values in plain text.
     */
    override fun toString(): String {
        return "CardSessionItem(sessionToken=$sessionToken, cardToken=$cardToken, customerId=$customerId)"
    }
}
