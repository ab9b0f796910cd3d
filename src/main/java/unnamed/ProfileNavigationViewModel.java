/*
 * View model that keeps app preferences and a LiveData stream of one-shot profile navigation
 * events. It reads from saved state whether it was opened for profile navigation.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class ProfileNavigationViewModel extends BaseViewModel {
    public final AppPreferences useCase;
    public final MutableLiveData<Event<ProfileNavigationEvent>> navigationEvents;
    public final MutableLiveData navigationEventsView;

    public final boolean isProfileNavigate;

    public ProfileNavigationViewModel(SavedStateHandle savedStateHandle, AppPreferences appPreferences) {
        this.useCase = appPreferences;
        navigationEvents = new MutableLiveData<>();
        // The same object as navigationEvents, exposed through the raw type.
        navigationEventsView = navigationEvents;
        Boolean bool = (Boolean) savedStateHandle.get("is_profile_navigate");
        // A missing "is_profile_navigate" entry means false.
        isProfileNavigate = bool != null ? bool.booleanValue() : false;
    }
}
