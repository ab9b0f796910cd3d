/*
 * View model that exposes one MutableLiveData of events through two fields referring to the same
 * object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultViewModel2 extends BaseViewModel {
    public final MutableLiveData<Event<SingletonBase>> mutableResult = new MutableLiveData<>();
    public final MutableLiveData<Event<SingletonBase>> result = this.mutableResult;
}
