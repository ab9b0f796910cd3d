/*
 * View model exposing one LiveData that carries an Event wrapping an Optional2 result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultViewModel extends BaseViewModel {
    public final MutableLiveData<Event<Optional2>> resultLiveData = new MutableLiveData<>();
}
