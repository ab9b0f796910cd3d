/*
 * Koin definition lambda that builds a CarRentalSummaryViewModel, resolving a SavedStateHandle, an
 * ApiService and a CancelRentRepository from the scope it receives, each by class with no
 * qualifier or parameters.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CarRentalSummaryViewModelInitializer extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance can serve every resolution.
     */
    public static final CarRentalSummaryViewModelInitializer instance = new CarRentalSummaryViewModelInitializer();

    public CarRentalSummaryViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        Scope $this$viewModel = (Scope) viewModelScope;
        ParametersHolder it2 = (ParametersHolder) extras;
        // Null arguments throw here; the parameters holder is checked but otherwise unused.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Java evaluates the three lookups left to right, in constructor-argument order; each type
        // has to be resolvable from this scope.
        return new CarRentalSummaryViewModel((SavedStateHandle) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (ApiService) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (CancelRentRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null, null));
    }
}
