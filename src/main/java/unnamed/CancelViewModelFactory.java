/*
 * Koin view-model definition that builds a CancelRentViewModel. Koin calls invoke with the
 * view-model scope and a parameter holder. The view model's three dependencies, AppPreferences,
 * ApiService and CancelRentRepository, are each looked up in that scope by class, with no
 * qualifier and no parameters, so all three must be registered in the Koin graph.
 */
package unnamed;

import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CancelViewModelFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CancelViewModelFactory INSTANCE = new CancelViewModelFactory();

    public CancelViewModelFactory() {
        // Arity 2 matches the (scope, parameters) pair that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        // The parameter holder is only null-checked; nothing is read from it.
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CancelRentViewModel((AppPreferences) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ApiService) viewModelScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (CancelRentRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
