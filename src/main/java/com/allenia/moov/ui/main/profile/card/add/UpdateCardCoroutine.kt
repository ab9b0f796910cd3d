/*
 * Validates the alias, then updates the card whose id is in cardBrand; success hands the result to
 * the payment flow or closes, failure posts ShowProgress and calls handleError.
 */
package com.allenia.moov.ui.main.profile.card.add

import unnamed.Event
import unnamed.Result
import com.allenia.moov.network.requests.CardRequest

internal suspend fun AddCardViewModel.UpdateCardCoroutine() {

    val aliasValue = alias.value

    // Validation returns before loading starts: an empty or missing alias gives ALIAS_EMPTY, and
    // one of one or two characters gives ALIAS_CHR, so "ab" fails and "abc" passes.
    if ((aliasValue == null) || (aliasValue.isEmpty())){
        postEvent(CardAddEvent.ShowInputError(AddCardInputEnums.ALIAS_EMPTY))
        return
    }
    if (aliasValue.length < 3){
        postEvent(CardAddEvent.ShowInputError(AddCardInputEnums.ALIAS_CHR))
        return
    }

    setLoading(true)

    val id = cardBrand.value!!
    val request = CardRequest(alias.value!!)

    when (val result = cardRepository.updateCard(id, request)) {
        is Result.Success -> {

            setLoading(false)
            if(fromPaymentMethod){
                val addedCard = result.data

                events.postValue(Event(CardAddEvent.SuccessfullyAddedCardToPayment(addedCard)))
            }
            else{
                events.postValue(Event(CardAddEvent.Close.instance))
            }



        }
        is Result.Failure -> {
            setLoading(false)

            postEvent(CardAddEvent.ShowProgress.instance)
            handleError(result.exception)
        }
    }


}
