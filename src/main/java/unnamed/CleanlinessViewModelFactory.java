/*
 * Builds a CleanlinessViewModel for a Koin viewModel definition. Koin invokes it with the
 * definition's Scope and its ParametersHolder, and it resolves each constructor dependency from
 * that scope before returning the new view model. A single shared INSTANCE serves every request
 * because the lambda keeps no state.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CleanlinessViewModelFactory extends Lambda implements Function2 {

    public static final CleanlinessViewModelFactory INSTANCE = new CleanlinessViewModelFactory();

    public CleanlinessViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so the scope's default ApiService,
        // CancelRentRepository and SavedStateHandle bindings are used. If any of these has no
        // binding, resolution fails and no view model is built.
        ApiService apiService = (ApiService)
                viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        CancelRentRepository cancelRentRepository = (CancelRentRepository)
                viewModel.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null);
        return new CleanlinessViewModel((SavedStateHandle)
                viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), apiService, cancelRentRepository);
    }
}
