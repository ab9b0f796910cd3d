/*
 * Deletes a card through the card repository and posts Retry on success; loading is cleared before
 * either outcome is handled.
 */
package com.allenia.moov.ui.main.profile.card.add

import com.google.gson.Gson
import unnamed.Event
import unnamed.Result
import com.allenia.moov.network.responses.ApiError
import retrofit2.HttpException

internal suspend fun AddCardViewModel.DeleteCardCoroutine(cardId:String) {

    setLoading(true)

    when (val result = cardRepository.deleteCard(cardId)) {
        is Result.Success -> {
            setLoading(false)
            postEvent(CardAddEvent.Retry.instance)
        }
        is Result.Failure -> {
            setLoading(false)

            // For HTTP 402 or 406 the error body is parsed as ApiError and its detail is shown as
            // DeletedCardError; a body without detail, or one that fails to parse, posts nothing,
            // and handleError is skipped.
            if(result.exception is HttpException && (result.httpCode == 402 || result.httpCode == 406)){
                try {
                    val gson = Gson()
                    val errorBody: String? = result.exception.response()?.errorBody()?.string()
                    val err = gson.fromJson(errorBody, ApiError::class.java)
                    if (err?.detail != null)
                        events.postValue(Event(CardAddEvent.DeletedCardError(err.detail!!)))
                } catch (ex: Exception) {
                }

            }else{
                handleError(result.exception)
            }
        }
    }

}
