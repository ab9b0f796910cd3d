/*
 * Card registration reply on top of the base envelope: a card token, an iframe url, the user id, a
 * threeDSessionId, the card alias and an msisdn string. Every field is optional, and a boxed
 * userId may be null.
 */
package com.allenia.moov.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaycellCreditCardResponse extends BaseResponse implements Serializable {
    @SerializedName("cardToken")
    public String cardToken;
    @SerializedName("iframeUrl")
    public String iframeUrl;
    @SerializedName("userId")
    public Integer userId;
    @SerializedName("threeDSessionId")
    public String threeDSessionId;
    @SerializedName("alias")
    public String alias;
    @SerializedName("msisdn")
    public String msisdn;
}
