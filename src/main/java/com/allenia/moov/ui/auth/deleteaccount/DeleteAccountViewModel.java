/*
 * Holds the account deletion screen's observable data: a stream of one-shot DeleteAccountState
 * events and the latest DeleteAccountResponse, plus the two services passed to the constructor.
 */
package com.allenia.moov.ui.auth.deleteaccount;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.DeleteAccountResponse;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class DeleteAccountViewModel extends BaseViewModel {

    public final MutableLiveData<Event<DeleteAccountState>> events = new MutableLiveData<>();
    public final MutableLiveData<Event<DeleteAccountState>> eventsView;

    public final MutableLiveData<DeleteAccountResponse> deleteResponse = new MutableLiveData<>();
    public final MutableLiveData<DeleteAccountResponse> deleteResponseView;

    public final AppPreferences analytics;
    public final ApiService repository;

    public DeleteAccountViewModel(
        ApiService repository,
        AppPreferences analytics
    ) {

        this.analytics = analytics;
        this.repository = repository;

        // Both View fields alias the mutable ones, so observers of either name see the same
        // values.
        this.eventsView = events;
        this.deleteResponseView = deleteResponse;
    }
}
