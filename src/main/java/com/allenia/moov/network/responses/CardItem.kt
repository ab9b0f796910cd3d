/*
 * Holds one saved card that Gson reads from a response, with each property bound to its snake_case
 * JSON key; being Serializable lets an instance go through Java serialization whole.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, which matches Gson leaving a field null when its key is absent from
 * the JSON.
 */
data class CardItem(
    @SerializedName("id")
    val cardId: String?,
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("session_token")
    val sessionToken: String?,
    @SerializedName("card_token")
    val cardToken: String?,
    @SerializedName("expire_month")
    val expireMonth: String?,
    @SerializedName("expire_year")
    val expireYear: String?,
    @SerializedName("card_type")
    val cardType: String?,
    @SerializedName("masked_card_bin")
    val maskedCarBin: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("card_owner")
    val cardOwner: String?
) : Serializable {

    /**
     * Prints every property, including both tokens, in declaration order.
     */
    override fun toString(): String {
        return "CardItem(cardId=$cardId, customerId=$customerId, sessionToken=$sessionToken, cardToken=$cardToken, expireMonth=$expireMonth, expireYear=$expireYear, cardType=$cardType, maskedCarBin=$maskedCarBin, alias=$alias, cardOwner=$cardOwner)"
    }
}
