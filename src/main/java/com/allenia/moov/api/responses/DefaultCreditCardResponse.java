/*
 * Wraps the user's default card, which the server sends under the data key.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

public class DefaultCreditCardResponse {

    @SerializedName("data")
    public CreditCardResponse defaultCreditCard;
}
