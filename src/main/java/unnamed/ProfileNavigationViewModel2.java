/*
 * View model that reads the "is_profile_navigate" flag from saved state once at construction,
 * treating a missing value as false.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class ProfileNavigationViewModel2 extends BaseViewModel {
    public final boolean isProfileNavigate;

    public ProfileNavigationViewModel2(SavedStateHandle savedStateHandle, AppPreferences appPreferences) {
        Boolean bool = (Boolean) savedStateHandle.get("is_profile_navigate");
        this.isProfileNavigate = bool != null ? bool.booleanValue() : false;
    }
}
