/*
 * Holds the invite screen's LiveData: an Event stream of InvitedState, one list per invite kind,
 * and a status filter that starts at StatusFind.PENDING. postState is the only method and writes
 * only to the state stream; the list and filter fields are public for callers to set and observe
 * directly.
 */
package com.allenia.moov.ui.main.profile.invite.invited;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.profile.InvitedResponse;
import com.allenia.moov.network.responses.profile.StatusFind;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class InvitedViewModel extends BaseViewModel {


    public final ApiService repository;

    public InvitedViewModel(ApiService repository) {
        this.repository = repository;
    }

    public final MutableLiveData<Event<InvitedState>> mutableState = new MutableLiveData<>();
    /**
     * Alias of mutableState, not a separate instance, so observers of either name see the same
     * values; status below aliases statusFilter the same way.
     */
    public final MutableLiveData<Event<InvitedState>> state = mutableState;


    public final MutableLiveData<ArrayList<InvitedResponse>> acquiredList = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<InvitedResponse>> pendingList = new MutableLiveData<>();


    public final MutableLiveData<ArrayList<InvitedResponse>> usedList = new MutableLiveData<>();


    {
        // Live data that is created but never stored or read.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final MutableLiveData<StatusFind> statusFilter = new MutableLiveData<>(StatusFind.PENDING);
    public final MutableLiveData<StatusFind> status = statusFilter;

    /**
     * setValue delivers at once and must be called on the main thread.
     */
    public final void postState(InvitedState state) {
        mutableState.setValue(new Event<>(state));
    }
}
