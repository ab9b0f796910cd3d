package com.allenia.moov.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allenia.moov.network.responses.RentStateResponse;

import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VehicleDetailSheetBinding;

/**
 * Shared main-screen state. Every LiveData has a starting value except the two event streams,
 * which start empty.
 */
public final class MainViewModel extends ViewModel {

    public final MutableLiveData<BottomMenuState> bottomMenuState = new MutableLiveData<>(BottomMenuState.MAP);
    /**
     * rentState and dropZoneState start as null, so observers must handle null before the first
     * set.
     */
    public final MutableLiveData<RentStateResponse.State> rentState = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(false);
    public final MutableLiveData<VehicleDetailSheetBinding> dropZoneState = new MutableLiveData<>(null);
    /** The vehicle sheet's binding under the names the map's callbacks use. */
    public final MutableLiveData<VehicleDetailSheetBinding> vehicleInfo = dropZoneState;
    public final MutableLiveData<VehicleDetailSheetBinding> vehicleInfoLiveData = dropZoneState;
    public final MutableLiveData<VehicleDetailSheetBinding> vehicleDetailSheet = dropZoneState;
    public final MutableLiveData<VehicleDetailSheetBinding> vehicleDetailBinding = dropZoneState;
    /** The rent state under the name the map's bottom menu handler uses. */
    public final MutableLiveData<RentStateResponse.State> activeRental = rentState;
    public final MutableLiveData<Event<MainEvent>> navigationEvents = new MutableLiveData<>();
    public final MutableLiveData<Event<MainEvent>> dialogEvents = new MutableLiveData<>();
    public final MutableLiveData<Boolean> radarStatus = new MutableLiveData<>(false);

    public void setBottomMenuState(BottomMenuState index) {
        Intrinsics.checkNotNullParameter(index, "index");
        // setValue must run on the main thread. Off the main thread, postValue is the LiveData
        // call to use.
        bottomMenuState.setValue(index);
    }

    /**
     * Marks the item as selected. The map's bottom menu handler calls it from its own observer of
     * bottomMenuState, so the same value is not set again (that would dispatch it to the handler
     * once more, without end).
     */
    public void setSelectedBottomMenuState(BottomMenuState index) {
        if (bottomMenuState.getValue() != index) setBottomMenuState(index);
    }

    public MutableLiveData<RentStateResponse.State> getRentState() {
        return rentState;
    }

    /**
     * Null is accepted and restores the initial empty state.
     */
    public void setRentState(RentStateResponse.State state) {
        rentState.setValue(state);
    }
}
