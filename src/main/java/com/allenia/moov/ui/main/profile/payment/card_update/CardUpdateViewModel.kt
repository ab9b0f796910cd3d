/*
 * Shows one saved card and deletes it. loadCard fetches the card by id into card, and deleteCard
 * removes the card loaded there and posts Close for the screen. Both show loading for the whole
 * call and pass failures to handleError.
 */
package com.allenia.moov.ui.main.profile.payment.card_update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.CardItem
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CardRepository
import unnamed.Event
import unnamed.Result

/** Events of the card screen: delete tapped (confirm first), back, closed after the delete. */
sealed class CardUpdateEvent {
    object DeleteClicked : CardUpdateEvent()
    object Back : CardUpdateEvent()
    object Close : CardUpdateEvent()
}

/** One saved card, loaded by its id, and its delete. */
class CardUpdateViewModel(private val cardRepository: CardRepository) : BaseViewModel() {
    val card = MutableLiveData<CardItem>()
    val viewEvent = MutableLiveData<Event<CardUpdateEvent>>()

    fun loadCard(cardId: String?) {
        setLoading(true)
        viewModelScope.launch {
            when (val result = cardRepository.getCardDetail(cardId.orEmpty())) {
                is Result.Success -> card.postValue(result.data)
                is Result.Error -> handleError(result.exception)
            }
            // Loading ends after either result.
            setLoading(false)
        }
    }

    fun deleteCard() {
        // Before a card has loaded there is no id, so nothing is deleted and no loading shows.
        val id = card.value?.cardId ?: return
        setLoading(true)
        viewModelScope.launch {
            when (val result = cardRepository.deleteCard(id)) {
                is Result.Success -> viewEvent.postValue(Event(CardUpdateEvent.Close))
                is Result.Error -> handleError(result.exception)
            }
            setLoading(false)
        }
    }
}
