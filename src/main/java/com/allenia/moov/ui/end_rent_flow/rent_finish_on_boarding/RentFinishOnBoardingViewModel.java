/*
 * Restores the rent from saved state and relays screen events through events. One HTTP failure
 * status becomes a Skip event instead of going to the base error handling.
 */
package com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.RentStateResponse;

import retrofit2.HttpException;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.Analytics;
import unnamed.Event;

public final class RentFinishOnBoardingViewModel extends BaseViewModel {
    public final MutableLiveData<Event<RentFinishEvent>> events = new MutableLiveData<>();
    /**
     * Another name for events; both refer to one LiveData.
     */
    public final MutableLiveData<Event<RentFinishEvent>> eventStream = events;
    public final ApiService rentRepository;
    public final AppPreferences userRepository;
    public final CancelRentRepository analyticsTracker;
    public final RentStateResponse rentState;
    public boolean isFirstPage = true;

    public RentFinishOnBoardingViewModel(SavedStateHandle savedStateHandle, ApiService rentRepository, AppPreferences userRepository, CancelRentRepository analyticsTracker) {
        this.rentRepository = rentRepository;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        // The "rent_info" entry must hold RentStateResponse JSON. It is parsed once here, so later
        // changes to the saved state are not seen by rentState.
        rentState = (RentStateResponse) new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Status 456 posts Skip and logs the exception through Analytics without calling the base
     * handler. For example, a 500 response or a non-HTTP exception goes to super.onError
     * unchanged.
     */
    @Override
    public final void onError(Exception e) {
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            if (ex.code() == 456) {
                events.setValue(new Event<>(RentFinishEvent.Skip.INSTANCE));
                Analytics.INSTANCE.logError(e);
            } else {
                super.onError(e);
            }
        } else {
            super.onError(e);
        }
    }

    /**
     * Wraps each event in a new Event. setValue is LiveData's main-thread setter, so this method
     * must be invoked on the main thread.
     */
    public final void postEvent(RentFinishEvent event) {
        events.setValue(new Event<>(event));
    }

}
