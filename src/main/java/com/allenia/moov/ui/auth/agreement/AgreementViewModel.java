/*
 * Holds the agreement screen's observable state and turns each AgreementState passed to postState
 * into a one-shot Event on stateEvents. The update flag is read once from the saved state when the
 * view model is built.
 */
package com.allenia.moov.ui.auth.agreement;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.MembershipAgreementResponse;

import java.util.List;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class AgreementViewModel extends BaseViewModel {
    public final AppPreferences analytics;
    public final ApiService repository;
    public final AuthApi preferences;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * The constructor assigns this the very same object as errorMessage, like each other View
     * field here, so writing through either name reaches the same observers.
     */
    public final MutableLiveData<String> errorMessageView;

    public final MutableLiveData<Integer> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDialogVisible = new MutableLiveData<>();
    public final boolean isUpdate;

    public final MutableLiveData<Event<AgreementState>> stateEvents = new MutableLiveData<>();
    public final MutableLiveData<Event<AgreementState>> stateEventsView;

    public final MutableLiveData<List<MembershipAgreementResponse.MembershipAgreementResponseDetail>> agreementList
        = new MutableLiveData<>();
    public final MutableLiveData<List<MembershipAgreementResponse.MembershipAgreementResponseDetail>> agreementListView;

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> titleView;

    public AgreementViewModel(
        SavedStateHandle savedStateHandle,
        AuthApi preferences,
        ApiService repository,
        AppPreferences analytics
    ) {
        this.analytics = analytics;
        this.repository = repository;
        this.preferences = preferences;

        errorMessageView = errorMessage;
        stateEventsView = stateEvents;
        agreementListView = agreementList;
        titleView = title;

        new MutableLiveData<>();

        // A missing key and a null value both give false; only a stored true makes this an update.
        Boolean update = savedStateHandle.get("agreement_update");
        isUpdate = update != null && update;
    }

    public final void postState(AgreementState state) {
        // LiveData.setValue must run on the main thread. Each call wraps the state in a new Event
        // and dispatches it, even when the same singleton is posted twice.
        stateEvents.setValue(new Event<>(state));
    }

}
