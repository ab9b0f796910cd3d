package unnamed;

import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

public final class CancelViewModelFactory extends Lambda implements Function2 {
    public static final CancelViewModelFactory INSTANCE = new CancelViewModelFactory();

    public CancelViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope viewModelScope = (ViewModelScope) obj;
        ViewModelParameters it = (ViewModelParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the three dependencies from the scope in constructor order; the parameters are
        // not used.
        return new CancelRentViewModel((AppPreferences) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(AppPreferences.class), null), (ApiService) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null), (CancelRentRepository) viewModelScope.get(null, Reflection.getOrCreateKotlinClass(CancelRentRepository.class), null));
    }
}
