/*
 * Card payload like the card entry request but without the security code or confirmation flag.
 */
package com.allenia.moov.api.request;

public class PaymentRequest {
    public String cardPan;
    public String nameOnCard;
    public Integer expireMonth;
    public Integer expireYear;
    public String cardName;
}
