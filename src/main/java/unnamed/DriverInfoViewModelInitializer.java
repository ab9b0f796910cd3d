package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;

/**
 * Factory that builds DriverInfoViewModel; every dependency comes from the scope without a
 * qualifier.
 */
public final class DriverInfoViewModelInitializer extends LambdaBase implements Function2 {
    public static final DriverInfoViewModelInitializer INSTANCE = new DriverInfoViewModelInitializer();

    public DriverInfoViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // All four lookups must succeed, or building fails.
        ApiService apiService = (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null);
        AuthApi authApi = (AuthApi) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null);
        AppPreferences appPreferences = (AppPreferences) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null);
        // Constructor order differs from the lookup order, so arguments are passed by name here.
        return new DriverInfoViewModel(savedStateHandle, authApi, apiService, appPreferences);
    }
}
