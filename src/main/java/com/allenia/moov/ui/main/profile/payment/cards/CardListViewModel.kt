/*
 * Loads the member's saved cards into cards, and turns taps on a card or on the add button into
 * one-shot events for the screen.
 */
package com.allenia.moov.ui.main.profile.payment.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.CardItem
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CardRepository
import unnamed.Event
import unnamed.Result

/** Events of the card list: a card tapped, the add button. */
sealed class CardViewEvent {
    class CardClicked(val card: CardItem) : CardViewEvent()
    object AddCard : CardViewEvent()
}

/** The member's saved cards. */
class CardListViewModel(private val cardRepository: CardRepository) : BaseViewModel() {
    val cards = MutableLiveData<List<CardItem>>()
    val isSelectCard = MutableLiveData<Boolean>()
    val viewEvent = MutableLiveData<Event<CardViewEvent>>()

    fun loadCards() {
        viewModelScope.launch {
            // A failure goes to handleError and leaves cards as it was.
            when (val result = cardRepository.getCards()) {
                is Result.Success -> cards.value = result.data
                is Result.Error -> handleError(result.exception)
            }
        }
    }

    /**
     * Posts the tapped card itself, so the screen needs no lookup by id.
     */
    fun onCardClicked(card: CardItem) = viewEvent.postValue(Event(CardViewEvent.CardClicked(card)))

    fun onAddCard() = viewEvent.postValue(Event(CardViewEvent.AddCard))
}
