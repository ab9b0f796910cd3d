/*
 * View model holding a CancelRentRepository and an isFlagged LiveData that starts as false rather
 * than null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class FlagViewModel extends BaseViewModel {
    public final CancelRentRepository repository;
    public final MutableLiveData<Boolean> isFlagged;

    public FlagViewModel(CancelRentRepository cancelRentRepository) {
        this.repository = cancelRentRepository;
        this.isFlagged = new MutableLiveData<>(Boolean.FALSE);
    }
}
