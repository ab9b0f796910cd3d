/*
 * View model that, once at construction, parses a JSON string saved under "rent_info" into a
 * RentStateResponse and exposes LiveData for items, a total price and a one-shot result event.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.RentStateResponse;

import java.util.ArrayList;

public final class BalanceDetailViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData<ArrayList<RentStateResponse.Item>> items;
    public final RentStateResponse rentInfo;
    public final MutableLiveData resultAlias;
    public final MutableLiveData<Event<EmptyHolder>> resultData;
    public final MutableLiveData<Double> totalPrice;

    public BalanceDetailViewModel(SavedStateHandle savedStateHandle, ApiService apiService) {
        this.repository = apiService;
        MutableLiveData<Event<EmptyHolder>> mutableLiveData = new MutableLiveData<>();
        this.resultData = mutableLiveData;
        // Both fields refer to one LiveData instance, so values set through resultData are
        // observed through resultAlias.
        this.resultAlias = mutableLiveData;
        this.items = new MutableLiveData<>();
        this.totalPrice = new MutableLiveData<>();
        new MutableLiveData(Boolean.TRUE);
        // Gson returns null for a null string, so a missing key leaves rentInfo null.
        Object d = new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        this.rentInfo = (RentStateResponse) d;
    }
}
