/*
 * Backs the vehicle list screen by exposing loading, vehicle-list and event LiveData. It starts
 * fetching the list as soon as it is built.
 */
package com.allenia.moov.ui.main.profile.vehicle_list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.network.responses.VehicleListResponse;

import unnamed.ApiService;
import unnamed.Event;
import unnamed.FetchVehicleListCoroutine;
import unnamed.BaseViewModel;
import unnamed.ViewUtils;

public final class VehicleListViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData<Event<VehicleListEvent>> events;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<VehicleListResponse> vehicleList;
    /**
     * Same object as vehicleList, just as eventLiveDataView is the same object as events.
     */
    public final MutableLiveData<VehicleListResponse> vehicleListView;
    public final MutableLiveData<Event<VehicleListEvent>> eventLiveDataView;
    public VehicleListViewModel(ApiService repository) {
        super();
        this.repository = repository;
        this.events = new MutableLiveData();
        this.eventLiveDataView = this.events;
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.vehicleList = new MutableLiveData();
        this.vehicleListView = this.vehicleList;
        // Runs last so that every field the coroutine may touch is already assigned. The work is
        // tied to viewModelScope and is cancelled when the view model is cleared.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new FetchVehicleListCoroutine(this,null), 3);
    }
}
