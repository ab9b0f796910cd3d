package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailViewModel;

/**
 * Builds a RentDetailViewModel from the SavedStateHandle and ApiService resolved by type from the
 * scope. Both must be available there, or creation fails before the constructor runs.
 */
public final class RentDetailViewModelFactory extends LambdaBase implements Function2 {
    public static final RentDetailViewModelFactory INSTANCE = new RentDetailViewModelFactory();

    public RentDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelScope scope = (ViewModelScope) obj;
        CreationExtras2 extras = (CreationExtras2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        return new RentDetailViewModel((SavedStateHandle) scope.get(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null), (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null));
    }
}
