/*
 * Koin view-model factory written as a two-argument Kotlin function. From the scope it resolves
 * four dependencies and builds a DriverInfoViewModel, and the single shared INSTANCE serves every
 * call.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DriverInfoViewModelInitializer extends Lambda implements Function2 {
    public static final DriverInfoViewModelInitializer INSTANCE = new DriverInfoViewModelInitializer();

    public DriverInfoViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        // The parameter holder is only null-checked. Nothing from it reaches the view model.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get resolves by class with no qualifier and no parameters. If the scope has no
        // definition for that class, Koin throws before the constructor runs.
        ApiService apiService = (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        AuthApi authApi = (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        AppPreferences appPreferences = (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        return new DriverInfoViewModel(savedStateHandle, authApi, apiService, appPreferences);
    }
}
