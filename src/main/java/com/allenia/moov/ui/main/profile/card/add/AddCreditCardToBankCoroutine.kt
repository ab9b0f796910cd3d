/*
 * Turns the form's expiry, owner, number and CVC into an add-card request under the selected
 * card's session token, then posts a web-view event with the returned data on success or
 * ShowProgress plus handleError on failure.
 */
package com.allenia.moov.ui.main.profile.card.add

import unnamed.Event
import unnamed.Result

internal suspend fun AddCardViewModel.AddCreditCardToBankCoroutine() {
    val expiryDateRaw = expiry.value!!.replace("/", "")
    if (expiryDateRaw.isEmpty()) return
    // Expiry "03/27" becomes "0327", giving month 3 and short year 27, so the request sends "03"
    // and "2027"; fewer than four digits makes substring throw.
    val month = expiryDateRaw.substring(0, 2).toInt()
    val shortYear = expiryDateRaw.substring(2, 4).toInt()
    val year = "20$shortYear"
    val paddedMonth = if (month < 10) "0$month" else month.toString()

    setLoading(true)

    // Loading is cleared again when a missing session token returns early.
    val token = selectedCard.value!!.sessionToken ?: run {
        setLoading(false)
        return
    }
    val name = cardOwner.value!!
    val number = cardNumber.value!!.replace(" ", "")
    val cvc = cvc.value.toString()
    when (val addResult = paymentRepository.addCreditCard(
        token, name, number, paddedMonth, year, cvc
    )) {
        is Result.Success -> {
            setLoading(false)
            events.postValue(Event(CardAddEvent.ShowWebview(addResult.data)))

        }
        is Result.Failure -> {
            setLoading(false)
            addResult.exception.toString()

            postEvent(CardAddEvent.ShowProgress.instance)
            handleError(addResult.exception)
        }
    }
}
