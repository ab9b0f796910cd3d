/*
 * View model holding an API service, the app preferences and one live-data holder for the
 * service-area response, reachable through two fields.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.ServiceAreaResponse;

import java.util.HashMap;

public final class ServiceAreaViewModel extends BaseViewModel {
    public final ApiService repository;
    public final AppPreferences preferences;
    public final MutableLiveData<ServiceAreaResponse> serviceAreaData;
    public final MutableLiveData serviceAreaLiveData;

    public ServiceAreaViewModel(ApiService apiService, AppPreferences appPreferences) {
        this.repository = apiService;
        this.preferences = appPreferences;
        MutableLiveData<ServiceAreaResponse> mutableLiveData = new MutableLiveData<>();
        this.serviceAreaData = mutableLiveData;
        // Both fields refer to the same MutableLiveData, so a value set through either one is seen
        // through the other. The second field is raw-typed.
        this.serviceAreaLiveData = mutableLiveData;
        new MutableLiveData<>();
        new HashMap<>();
    }

}
