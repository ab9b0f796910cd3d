/*
 * Restores the current rent from the "rent_info" JSON string in saved state and works out from the
 * stored user whether photo verification is still needed. events carries checklist outcomes to the
 * screen.
 */
package com.allenia.moov.ui.end_rent_flow.rent_check_list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.User;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class RentCheckListViewModel extends BaseViewModel {
    public final MutableLiveData<Event<RentCheckListEvent>> events = new MutableLiveData<>();
    /**
     * Refers to the same LiveData object as events, so a value set through either name reaches
     * every observer of both.
     */
    public final MutableLiveData<Event<RentCheckListEvent>> eventStream = events;
    public final RentStateResponse rentState;
    public final AppPreferences userRepository;


    public RentCheckListViewModel(SavedStateHandle savedStateHandle, AppPreferences userRepository) {
        this.userRepository = userRepository;
        rentState = (RentStateResponse) new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);

    }

    /**
     * Returns true when no user is stored or the user lacks the four-angle photo segment, so only
     * a stored, segmented user yields false.
     */
    public boolean isVerificationRequired() {
        final User userInfo = userRepository.getUser();
        boolean isSegmented = userInfo != null && userInfo.hasFourAnglePhotoSegment();
        return !isSegmented;
    }
}
