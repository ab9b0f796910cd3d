/*
 * Loads one card's details and copies each into the form's LiveData fields, posting ShowProgress
 * on any failure.
 */
package com.allenia.moov.ui.main.profile.card.add

import unnamed.Result

internal suspend fun AddCardViewModel.GetCardDetailCoroutine(cardId:String) {

    // cardBrand holds the card id before the fetch; UpdateCardCoroutine later reads it as the id
    // to update.
    cardBrand.postValue(cardId)
    setLoading(true)

    when (val result = cardRepository.getCardDetail(cardId)) {
        is Result.Success -> {

            setLoading(false)


            val cardResult = result.data


            cardBrand.postValue(cardResult.cardId)
            cardOwner.postValue(cardResult.cardOwner)
            cardNumber.postValue(cardResult.maskedCarBin)
            // An expireMonth of "04" with expireYear "2029" shows as "04/29", matching the MM/YY
            // form the add flow parses.
            expiry.postValue("${cardResult.expireMonth}/${cardResult.expireYear?.substring(2,4)}")
            cvc.postValue(cardResult.cardToken)
            alias.postValue(cardResult.alias)

        }
        is Result.Failure -> {
            setLoading(false)

            if (result.httpCode == 403) {
                postEvent(CardAddEvent.ShowProgress.instance)
            } else {
                postEvent(CardAddEvent.ShowProgress.instance)
                handleError(result.exception)
            }
        }
    }


}
