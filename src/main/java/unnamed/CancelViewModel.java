/*
 * Holds a cancel flow screen's state as LiveData fields that the screen observes or binds, and
 * keeps the repository it was given. Text fields start with no value, flags start false, the side
 * starts at OPTIONAL1, and navigation goes out as Event-wrapped CancelState values. Nothing in
 * this class changes them, so callers set the values directly.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.main.cancel.CancelState;

public final class CancelViewModel extends BaseViewModel {

    public final CancelRentRepository repository;

    /**
     * Created with no value, so observers are not called until the first value is set.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> label = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Boolean flags start as false rather than null, so observers that unbox them get a definite
     * value before anything is set. The string fields start as null.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /**
     * Each flag is independent, and none is derived from another here.
     */
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isActive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>(false);
    public final MutableLiveData<Event<CancelState>> navigationEvent = new MutableLiveData<>();
    /**
     * A raw-typed alias of navigationEvent that points to the same LiveData object, so both names
     * see the same values and observers.
     */
    public final MutableLiveData navigationEventLiveData = navigationEvent;

    public final MutableLiveData<Boolean> isCancelling = new MutableLiveData<>(false);
    /** Shows the action button loading. */
    public final MutableLiveData<Boolean> isConfirmed = new MutableLiveData<>(false);

    /**
     * The screen starts as side OPTIONAL1 until a caller sets another value.
     */
    public final MutableLiveData<CancelRentSide> cancelRentSide = new MutableLiveData<>(CancelRentSide.OPTIONAL1);
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(false);
    /**
     * super() sets up the base events and loading flag before the repository is stored.
     */
    public CancelViewModel(CancelRentRepository repository) {
        super();
        this.repository = repository;
    }
}
