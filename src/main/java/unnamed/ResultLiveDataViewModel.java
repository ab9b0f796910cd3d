/*
 * View model whose result field is the very MutableLiveData stored in mutableResult, carrying
 * Event-wrapped RentCarSummaryViewEvent values.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataViewModel extends BaseViewModel {
    public final MutableLiveData<Event<RentCarSummaryViewEvent>> mutableResult = new MutableLiveData<>();

    public final MutableLiveData<Event<RentCarSummaryViewEvent>> result = mutableResult;

}
