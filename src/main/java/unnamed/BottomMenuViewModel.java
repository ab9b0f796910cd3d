/*
 * Holds a cancel-rent repository and a live-data holder for bottom menu state, which starts with
 * no value, so observers receive nothing until a state is posted.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.ui.main.BottomMenuState;

public final class BottomMenuViewModel extends BaseViewModel {
    public final CancelRentRepository repository;
    public final MutableLiveData<BottomMenuState> bottomMenuState;


    public BottomMenuViewModel(CancelRentRepository repository) {
        this.repository = repository;
        bottomMenuState = new MutableLiveData<>();
    }
}
