/*
 * Holds the onboarding step's repository and a single event stream. The constructor points
 * mutableEvents and events at the same live data object, so a value set through either field
 * reaches the same observers.
 */
package com.allenia.moov.ui.end_rent_flow.example_photo_onboarding;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.Event;

public final class OnboardingViewModel extends BaseViewModel {

    public final CancelRentRepository repository;

    public final MutableLiveData<Event<OnboardingEvent>> mutableEvents;

    @NonNull
    public final MutableLiveData<Event<OnboardingEvent>> events;

    public OnboardingViewModel(@NonNull CancelRentRepository repository) {
        super();
        this.repository = repository;
        MutableLiveData<Event<OnboardingEvent>> mutableLiveData = new MutableLiveData<>();
        this.mutableEvents = mutableLiveData;
        this.events = mutableLiveData;
    }
}
