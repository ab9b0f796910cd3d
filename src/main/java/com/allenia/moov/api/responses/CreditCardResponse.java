/*
 * Returned by the card calls and also embedded as paymentMethod in the rental and status answers.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A payment method of the user: a card or a corporate account.
 */
public class CreditCardResponse implements Serializable {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("paymentMethodType")
    public String paymentMethodType;
    /**
     * Primitive boolean, so a missing key reads as false rather than null, unlike the boxed fields
     * in this class.
     */
    @SerializedName("is3DValidated")
    public boolean is3DValidated;
}
