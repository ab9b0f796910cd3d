/*
 * state aliases mutableState, the LiveData of UiState events, under a raw type.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class StateViewModel extends BaseViewModel {
    public final MutableLiveData<Event<UiState>> mutableState = new MutableLiveData<>();
    public final MutableLiveData state = mutableState;
}
