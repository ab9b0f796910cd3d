/*
 * Deletes one saved card through the view model's repository and turns the result into loading
 * state and events. Success posts ShowProgress, an HTTP 402 or 406 shows the server's ApiError
 * detail through a DeletedCardError event, and any other failure goes to handleError.
 */
package com.allenia.moov.ui.main.profile.card.list

import com.google.gson.Gson
import com.allenia.moov.network.responses.ApiError
import retrofit2.HttpException
import unnamed.Event
import unnamed.Result

internal suspend fun deleteCardCoroutine(viewModel: CardListViewModel, cardId: String) {
    viewModel.setLoading(true)
    when (val result = viewModel.cardRepository.deleteCard(cardId)) {
        is Result.Success -> {
            // Loading is cleared first in both branches, so the spinner stops whatever the
            // outcome.
            viewModel.setLoading(false)
            viewModel.postEvent(CardListEvent.ShowProgress.instance)
        }
        is Result.Error -> {
            viewModel.setLoading(false)
            val exception = result.exception
            // Only these two codes are read for a message; a body that won't parse, or one without
            // detail, posts nothing.
            if (exception is HttpException && (result.httpCode == 402 || result.httpCode == 406)) {
                try {
                    val gson = Gson()
                    val errorBody = exception.response()?.errorBody()?.string()
                    val errorResp = gson.fromJson(errorBody, ApiError::class.java)
                    errorResp?.detail?.let { detail ->
                        viewModel.events.postValue(Event(CardListEvent.DeletedCardError(detail)))
                    }
                } catch (e: Exception) {
                    // An unreadable error body is ignored
                }
            } else {
                viewModel.handleError(result.exception)
            }
        }
    }
}
