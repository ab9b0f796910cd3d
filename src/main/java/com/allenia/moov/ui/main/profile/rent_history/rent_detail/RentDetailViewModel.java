/*
 * Prepares the rent detail screen: it reads the rentId argument from saved state, then starts a
 * RentDetailLoader coroutine in the view model scope. rentDetail and rentDetailState are exposed
 * unchanged through rentDetailLive and rentDetailStateLive.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import unnamed.Event;
import unnamed.RentDetailLoader;

public final class RentDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Event<RentDetailState>> rentDetailState;
    public final MutableLiveData rentDetailStateLive;
    public final MutableLiveData<RentHistoryDetailResponse> rentDetail;
    public final MutableLiveData rentDetailLive;
    public final String rentId;
    public final ApiService repository;

    public RentDetailViewModel(SavedStateHandle handle, ApiService repository) {
        this.repository = repository;
        this.rentDetailState = new MutableLiveData<>();
        this.rentDetailStateLive = this.rentDetailState;
        this.rentDetail = new MutableLiveData<>();
        this.rentDetailLive = this.rentDetail;
        String id = (String) handle.get("rentId");
        // A missing rentId becomes an empty string, so rentId is never null.
        if (id == null) {
            id = "";
        }
        this.rentId = id;
        // The coroutine is launched last, after every field is set, so it sees a fully built view
        // model; it is cancelled with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RentDetailLoader(this, null));
    }
}
