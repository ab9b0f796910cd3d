/*
 * A Koin definition lambda that builds an AgreementViewModel from four dependencies, each looked
 * up in the given scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.auth.agreement.AgreementViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The parameters holder is only null-checked and not otherwise read.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup uses no qualifier and no parameters, so it resolves the scope's default
        // definition for that class. If any is missing, Koin throws and no view model is built.
        AppPreferences appPreferences = (AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        ApiService apiService = (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        AuthApi authApi = (AuthApi) viewModelScope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        SavedStateHandle savedStateHandle = (SavedStateHandle) viewModelScope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        // The constructor takes the dependencies in the reverse of the lookup order: handle, auth
        // API, API service, preferences.
        return new AgreementViewModel(savedStateHandle, authApi, apiService, appPreferences);
    }
}
