package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every field is nullable, so a response with any key absent or null still builds an instance.
 * Serializable lets it pass whole between screens.
 */
data class CardItem(
    @LookupName("id")
    val cardId: String?,
    @LookupName("customer_id")
    val customerId: String?,
    @LookupName("session_token")
    val sessionToken: String?,
    @LookupName("card_token")
    val cardToken: String?,
    @LookupName("expire_month")
    val expireMonth: String?,
    @LookupName("expire_year")
    val expireYear: String?,
    @LookupName("card_type")
    val cardType: String?,
    @LookupName("masked_card_bin")
    val maskedCarBin: String?,
    @LookupName("alias")
    val alias: String?,
    @LookupName("card_owner")
    val cardOwner: String?
) : Serializable {

    /**
     * Prints every field, including sessionToken and cardToken. Null fields print as "null".
     */
    override fun toString(): String {
        return "CardItem(cardId=$cardId, customerId=$customerId, sessionToken=$sessionToken, cardToken=$cardToken, expireMonth=$expireMonth, expireYear=$expireYear, cardType=$cardType, maskedCarBin=$maskedCarBin, alias=$alias, cardOwner=$cardOwner)"
    }
}
