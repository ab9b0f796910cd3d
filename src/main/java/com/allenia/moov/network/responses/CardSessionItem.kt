/*
 * Holds the session token, card token and customer id that Gson reads from a card session
 * response; all three are nullable, and the class is Serializable like CardItem.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CardSessionItem(
    @SerializedName("session_token")
    val sessionToken: String?,
    @SerializedName("card_token")
    val cardToken: String?,
    @SerializedName("customer_id")
    val customerId: String?
) : Serializable {

    override fun toString(): String {
        return "CardSessionItem(sessionToken=$sessionToken, cardToken=$cardToken, customerId=$customerId)"
    }
}
