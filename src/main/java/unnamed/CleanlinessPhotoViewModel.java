/*
 * Keeps the cleanliness photo screen's LiveData for the layout and the fragment to observe,
 * together with the repository it was built with.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent;

/**
 * The cleanliness photo screen's state: its navigation events, the preview (loading) and busy
 * flags, and the photo taken.
 */
public final class CleanlinessPhotoViewModel extends BaseViewModel {
    public final CancelRentRepository repository;
    public String searchText;
    public final MutableLiveData<Event<CleanlinessEvent>> navigationEvent;
    public final MutableLiveData<Event<CleanlinessEvent>> navigationEvents;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> busy;
    public final MutableLiveData<Boolean> busyState;

    /** The path of the photo taken (or picked) and shown for approval. */
    public String photoPath;
    /**
     * Has no initial value, so observers receive nothing until something sets it.
     */
    public final MutableLiveData<Boolean> retryRequested = new MutableLiveData<>();

    public CleanlinessPhotoViewModel(CancelRentRepository cancelRentRepository) {
        this.repository = cancelRentRepository;
        // Starts as an empty string rather than null, so readers need no null check.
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
