/*
 * Exposes one LiveData of CongratulationsState events; eventsView is the same object as events,
 * not a read-only copy.
 */
package com.allenia.moov.ui.auth.congratulations_auth;

import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;
import unnamed.Event;

public  final class CongratulationsViewModel extends BaseViewModel {
    public CongratulationsViewModel() {
    }

    public final MutableLiveData<Event<CongratulationsState>> events = new MutableLiveData<>();

    public final MutableLiveData<Event<CongratulationsState>> eventsView = events;
}
