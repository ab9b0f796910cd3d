package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.cleanliness.CleanlinessViewModel;

/**
 * Factory for CleanlinessViewModel that resolves the API service, the rent-cancel repository and
 * the saved state from the scope.
 */
public final class CleanlinessViewModelFactory extends LambdaBase implements Function2 {

    public static final CleanlinessViewModelFactory INSTANCE = new CleanlinessViewModelFactory();

    public CleanlinessViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModel = (ViewModelScope) obj;
        CreationExtras2 it = (CreationExtras2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Lookups run in this order, but the constructor receives the saved state first.
        ApiService apiService = (ApiService)
                viewModel.get(null, Reflection.a(ApiService.class), null);
        CancelRentRepository cancelRentRepository = (CancelRentRepository)
                viewModel.get(null, Reflection.a(CancelRentRepository.class), null);
        return new CleanlinessViewModel((SavedStateHandle)
                viewModel.get(null, Reflection.a(SavedStateHandle.class), null), apiService, cancelRentRepository);
    }
}
