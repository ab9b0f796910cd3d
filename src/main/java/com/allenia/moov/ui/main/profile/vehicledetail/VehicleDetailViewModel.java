package com.allenia.moov.ui.main.profile.vehicledetail;

import androidx.lifecycle.MutableLiveData;

import unnamed.ViewModelBase;

public final class VehicleDetailViewModel extends ViewModelBase {
    /**
     * Raw type, so any value can be posted here with no type check.
     */
    public final MutableLiveData events;
    public VehicleDetailViewModel() {
        super();
        this.events = new MutableLiveData();
    }
}
