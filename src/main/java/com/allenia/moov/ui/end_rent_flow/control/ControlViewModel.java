/*
 * Holds the message text and the event stream for the control step. The constructor only creates
 * the live data objects; rentState is never assigned here and starts null.
 */
package com.allenia.moov.ui.end_rent_flow.control;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.RentStateResponse;

import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.Event;

public final class ControlViewModel extends BaseViewModel {

    @NonNull
    public final MutableLiveData<String> message;

    public final MutableLiveData<Event<ControlEvent>> mutableEvents;

    @NonNull
    public final MutableLiveData<Event<ControlEvent>> events;

    public RentStateResponse rentState;

    public ControlViewModel(
            @NonNull SavedStateHandle savedStateHandle,
            CancelRentRepository repository
    ) {
        this.message = new MutableLiveData<>();
        // mutableEvents and events point to this one object, so values set through either field
        // reach the same observers.
        MutableLiveData<Event<ControlEvent>> mutableLiveData = new MutableLiveData<>();
        this.mutableEvents = mutableLiveData;
        this.events = mutableLiveData;
    }

}
