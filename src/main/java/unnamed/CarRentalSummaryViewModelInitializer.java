package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryViewModel;

/**
 * Builds CarRentalSummaryViewModel; dependencies are resolved by type, so each one needs a
 * registered definition.
 */
public final class CarRentalSummaryViewModelInitializer extends LambdaBase implements Function2 {
    public static final CarRentalSummaryViewModelInitializer instance = new CarRentalSummaryViewModelInitializer();

    public CarRentalSummaryViewModelInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModelScope, Object extras) {
        ViewModelScope $this$viewModel = (ViewModelScope) viewModelScope;
        CreationExtras2 it2 = (CreationExtras2) extras;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The constructor argument order is saved state, API service, then cancel-rent repository.
        return new CarRentalSummaryViewModel((SavedStateHandle) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), (ApiService) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (CancelRentRepository) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}
