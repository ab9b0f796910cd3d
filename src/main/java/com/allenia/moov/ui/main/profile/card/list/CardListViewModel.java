/*
 * Holds the state of the card list screen: the CardRepository dependency, LiveData for the card
 * list and a loading flag, and a one-off events stream. The isFromPaymentMethod saved-state
 * argument is read once at construction into an immutable flag. postEvent wraps each CardListEvent
 * in a new Event and sets it synchronously on events. eventsLiveData exposes that same object
 * without its generic type.
 */
package com.allenia.moov.ui.main.profile.card.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.CardItem;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.CardRepository;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class CardListViewModel extends BaseViewModel {

    public final CardRepository cardRepository;
    public final MutableLiveData<ArrayList<CardItem>> cards;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Event<CardListEvent>> events;

    public final MutableLiveData eventsLiveData;

    public final boolean fromPaymentMethod;

    public CardListViewModel(SavedStateHandle savedStateHandle, CardRepository cardRepository) {
        this.cardRepository = cardRepository;

        // A missing key gives null, which falls back to false.
        Boolean from = savedStateHandle.get("isFromPaymentMethod");
        this.fromPaymentMethod = (from != null) ? from : false;

        this.cards = new MutableLiveData<>();
        // Starts as false, so observers see a value at once. The cards LiveData starts with no
        // value at all.
        this.isLoading = new MutableLiveData<>(false);

        this.events = new MutableLiveData<>();
        this.eventsLiveData = this.events;
        new MutableLiveData<>(false);
    }

    public final void postEvent(CardListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MutableLiveData events = this.events;
        // setValue must run on the main thread and delivers the event to active observers
        // immediately.
        events.setValue(new Event(event));
    }

}
