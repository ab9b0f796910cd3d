package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent;

/**
 * Holds the cleanliness screen's search text and exposes navigation, loading and busy state as
 * LiveData.
 */
public final class CleanlinessViewModel extends BaseViewModel {
    public final CancelRentRepository repository;
    public String searchText;
    public final MutableLiveData<Event<CleanlinessEvent>> navigationEvent;
    public final MutableLiveData navigationEvents;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> busy;
    public final MutableLiveData busyState;

    public CleanlinessViewModel(CancelRentRepository cancelRentRepository) {
        this.repository = cancelRentRepository;
        this.searchText = "";
        this.navigationEvent = new MutableLiveData();
        // The second navigation field is the same LiveData instance, so posting to one is seen
        // through the other.
        this.navigationEvents = this.navigationEvent;
        this.loading = new MutableLiveData();
        // Busy starts as false, unlike loading, which has no initial value.
        this.busy = new MutableLiveData(Boolean.FALSE);
        // Same instance as busy, not a copy.
        this.busyState = this.busy;
    }
}
