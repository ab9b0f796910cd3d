/*
 * Holds the state of the address list screen: the AddressApi dependency, LiveData for the address
 * list and a loading flag, and a one-off events stream. The isFromPaymentMethod saved-state
 * argument is read once, at construction, into an immutable flag. postEvent wraps each
 * AddressListEvent in an Event and sets it synchronously on events. eventsLiveData is that same
 * object with its generic type dropped.
 */
package com.allenia.moov.ui.main.profile.address.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.profile.AddressResponse;

import java.util.ArrayList;

import unnamed.AddressApi;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListViewModel extends BaseViewModel {

    public final AddressApi addressRepository;
    public final MutableLiveData<ArrayList<AddressResponse.AddressItem>> addresses;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * Field initialisers run before the constructor body, and super.isLoading names the LiveData
     * inherited from BaseViewModel, not the isLoading declared here.
     */
    public final MutableLiveData<Boolean> isDefaultAddress = super.isLoading;
    public final LiveData<Boolean> hasAddresses;
    public final MutableLiveData<Event<AddressListEvent>> events;

    public final MutableLiveData eventsLiveData;

    public final boolean fromPaymentMethod;

    public AddressListViewModel(SavedStateHandle savedStateHandle, AddressApi addressRepository) {
        this.addressRepository = addressRepository;
        events = new MutableLiveData<>();
        eventsLiveData = events;

        // A missing key gives null, which falls back to false.
        Boolean from = savedStateHandle.get("isFromPaymentMethod");
        fromPaymentMethod = (from != null) ? from : false;
        isLoading = new MutableLiveData<>(false);
        addresses = new MutableLiveData<>();
        // hasAddresses is the negation of isLoading. Because isLoading starts as false, an
        // observer of hasAddresses first sees true.
        hasAddresses = Transformations.map(isLoading, empty -> !empty);
    }

    public final void postEvent(AddressListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // setValue must run on the main thread and notifies active observers at once.
        this.events.setValue(new Event<AddressListEvent>(event));
    }

}
