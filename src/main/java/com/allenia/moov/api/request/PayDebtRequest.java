/*
 * Payment body naming the rental whose debt is paid and the id of the payment method to charge.
 */
package com.allenia.moov.api.request;

public class PayDebtRequest {
    public Long rentalId;
    public Integer paymentMethodId;
}
