/*
 * Card entry payload with the card number, holder name, security code, expiry month and year as
 * integers, a card label and a flag confirming the entered details.
 */
package com.allenia.moov.api.request;

public class CreditCardRequest {
    public String cardPan;
    public String nameOnCard;
    public String cvc;
    public Integer expireMonth;
    public Integer expireYear;
    public String cardName;
    public Boolean approvedInfoIsCorrect;
}
