package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListViewModel;

/**
 * Builds a RentCheckListViewModel with a saved-state handle and preferences from the given scope.
 */
public final class RentCheckListViewModelFactory extends LambdaBase implements Function2 {
    public static final RentCheckListViewModelFactory FACTORY = new RentCheckListViewModelFactory();

    public RentCheckListViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ViewModelScope viewModelScope = (ViewModelScope) o;
        CreationExtras2 creationExtras2 = (CreationExtras2) o1;
        // The receiver scope and the extras must be non-null; the extras are not used otherwise.
        Intrinsics.f(viewModelScope, "$this$viewModel");
        Intrinsics.f(creationExtras2, "it");
        return new RentCheckListViewModel(
                (SavedStateHandle) viewModelScope.get(null, Reflection.a(SavedStateHandle.class), null),
                (AppPreferences) viewModelScope.get(null, Reflection.a(AppPreferences.class), null));
    }
}
