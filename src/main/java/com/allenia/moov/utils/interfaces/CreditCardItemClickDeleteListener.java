/*
 * Callback handing a tapped CreditCardResponse to its listener; same method signature as
 * CreditCardItemClickListener.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.responses.CreditCardResponse;

public interface CreditCardItemClickDeleteListener {
    void onItemClick(CreditCardResponse creditCard);
}
