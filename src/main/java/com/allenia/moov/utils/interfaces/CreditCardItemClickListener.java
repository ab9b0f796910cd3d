/*
 * Callback that hands a tapped CreditCardResponse to whichever screen implements it.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.responses.CreditCardResponse;

public interface CreditCardItemClickListener {
    void onItemClick(CreditCardResponse creditCard);
}
