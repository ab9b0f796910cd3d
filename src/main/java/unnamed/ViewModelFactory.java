package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.agreement.AgreementViewModel;

/**
 * Builds an AgreementViewModel from four dependencies resolved from the scope; the parameters
 * argument is checked but never used.
 */
public final class ViewModelFactory extends t01 implements uk0 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o52 viewModelScope = (o52) obj;
        rm1 parameters = (rm1) obj2;
        lw0.f(viewModelScope, "$this$viewModel");
        lw0.f(parameters, "it");
        AppPreferences appPreferences = (AppPreferences) viewModelScope.a(null, zx1.a(AppPreferences.class), null);
        ApiService apiService = (ApiService) viewModelScope.a(null, zx1.a(ApiService.class), null);
        AuthApi authApi = (AuthApi) viewModelScope.a(null, zx1.a(AuthApi.class), null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) viewModelScope.a(null, zx1.a(SavedStateHandle.class), null);
        return new AgreementViewModel(savedStateHandle, authApi, apiService, appPreferences);
    }
}
