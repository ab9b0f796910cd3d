/*
 * Saves the card alias through the repository while the loading flag is raised. On success it
 * stores the returned card as the selected card and starts the bank-add step in the view model's
 * scope. On failure it posts ShowProgress, which the fragment shows as an error toast, and passes
 * the exception to handleError.
 */
package com.allenia.moov.ui.main.profile.card.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.CardItem
import kotlinx.coroutines.launch
import unnamed.Result

internal suspend fun AddCardViewModel.addCardAlias() {
    setLoading(true)
    // alias.value must already be set; the !! throws otherwise.
    when (val aliasResponse = cardRepository.updateAlias(alias = alias.value!!)) {
        is Result.Success -> {
            setLoading(false)
            (selectedCard as MutableLiveData<CardItem?>).value = aliasResponse.data

            viewModelScope.launch { AddCreditCardToBankCoroutine() }

        }
        is Result.Error -> {
            setLoading(false)
            val code = aliasResponse.httpCode
            val exception = aliasResponse.exception
            if (code == 403) {
                postEvent(CardAddEvent.ShowProgress.instance)
                this.handleError(exception)
            } else {
                postEvent(CardAddEvent.ShowProgress.instance)
                this.handleError(exception)
            }
        }
    }
}
