/*
 * Saved payment methods grouped by type under the data key: credit cards, PAYCELL entries and
 * corporate accounts, each parsed as card responses.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentMethodResponse implements Serializable {
    @SerializedName("data")
    public Data data;

    public class Data implements Serializable {
        /**
         * Each list starts empty when Data is built through its constructor, so code that creates
         * one directly can add to it without a null check.
         */
        @SerializedName("CREDIT_CARD")
        public List<CreditCardResponse> creditCardsList = new ArrayList<>();
        @SerializedName("PAYCELL")
        public List<CreditCardResponse> paycellCardsList = new ArrayList<>();
        @SerializedName("CORPORATE_ACCOUNT")
        public List<CreditCardResponse> corporateCardsList = new ArrayList<>();
    }
}
