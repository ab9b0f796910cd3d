package com.allenia.moov.ui.main.profile.vehicledetail;

import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;
import unnamed.Event;

public final class VehicleDetailViewModel extends BaseViewModel {
    /**
     * Raw type, so any value can be posted here with no type check.
     */
    public final MutableLiveData<Event<VehicleDetailEvent>> events;
    /** Hides the packages list when true (the detail's binding observes it). */
    public final MutableLiveData<Boolean> listHidden;
    public VehicleDetailViewModel() {
        super();
        this.events = new MutableLiveData();
        this.listHidden = new MutableLiveData<>(Boolean.FALSE);
    }
}
